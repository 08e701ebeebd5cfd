package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Sleeping list and counting lists, reached from the More tab (a tall screen, so whole lists show). */
@Config(qualifiers = "h1600dp")
public class ListsTest extends JobTest {
    private static AppDriver open(String entry) {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap(entry);
        return app;
    }

    @Test
    public void aTappedChildSleepsAndWakesAndTheSleepShowsInTheLog() {
        AppDriver app = open("Soveliste");
        app.waitFor("Emma");
        assertFalse(app.screenText().contains("Zz\nEmma"));
        app.tap("Emma");
        app.idle(1000);
        assertTrue(app.screenText(), app.screenText().contains("Zz\nEmma"));
        app.tap("Emma");
        app.idle(1000);
        assertFalse(app.screenText(), app.screenText().contains("Zz\nEmma"));
        // A child who has not come today is not put to sleep.
        app.tap("Sofie");
        app.idle(1000);
        assertFalse(app.screenText(), app.screenText().contains("Zz\nSofie"));
        app.longPress("Emma");
        app.waitFor("Rediger notat");
        assertTrue(app.screenText(), app.screenText().matches("(?s).*\\d\\d:\\d\\d — \\d\\d:\\d\\d\n0 min.*"));
    }

    @Test
    public void aChildChosenForTheSleepingListShowsOnIt() {
        AppDriver app = open("Soveliste");
        app.waitFor("Ella");
        // Noah is chosen on a fresh backend; a second run in the same backend takes him off again.
        boolean chosen = app.screenText().contains("Noah");
        app.tap("Barn som sover");
        app.tap("iconView");
        app.tap("Noah Johansen");
        app.back();
        app.tap("Legg til");
        if (chosen) waitGone(app, "Noah");
        else app.waitFor("Noah");
        assertTrue(app.describe().contains("fragment: SleepingListFragment"));
    }

    /** The last "HH:mm" of a time field on the sleep entry screen. */
    private static String time(AppDriver app, String field) {
        String t = ((TextView) app.waitFor(field)).getText().toString();
        return t.substring(t.length() - 5);
    }

    private static void waitGone(AppDriver app, String text) {
        for (int i = 0; i < 100 && app.screenText().contains(text); i++) app.idle(100);
        assertFalse(app.screenText(), app.screenText().contains(text));
    }

    /** A progress bar shows: the screen still loads what it shows. */
    private static boolean loading(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof ProgressBar) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (loading(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Opens a new entry in Nora's sleep log and takes the start's date as offered; the start's time picker follows. */
    private static AppDriver newSleepLogEntry() {
        AppDriver app = open("Soveliste");
        app.longPress("Nora");
        app.waitFor("08:30 — 09:10");
        assertEquals("Nora Karlsen", ((androidx.appcompat.app.AppCompatActivity) app.current()).getSupportActionBar().getTitle().toString());
        app.menu("Legg til");
        app.tap("Sovnet");
        app.tap("OK");
        return app;
    }

    /** Nora's log: no other test writes it. The pickers' OK takes the time offered, valid at any hour. */
    @Test
    public void aSleepLogEntryIsCreatedEditedAndDeletedAndTheNoteEdited() {
        AppDriver app = newSleepLogEntry();
        app.tap("OK");
        String start = time(app, "startTimeText");
        assertTrue(app.screenText(), app.screenText().contains("Ikke lagret"));
        app.tap("Lagre");
        app.tap(start);
        app.waitFor("Lagret");
        app.tap("Våknet");
        app.tap("OK");
        app.tap("Lagre");
        String entry = start + " — " + start;
        app.tap(entry);
        app.waitFor(start);
        app.menu("Slett");
        app.tap("Slett");
        waitGone(app, entry);
        app.tap(app.find("Rediger notat") != null ? "Rediger notat" : "Legg til notat");
        String note = "Sover på magen " + System.nanoTime();
        View field = ((ViewGroup) app.waitFor("note_input_layout")).getChildAt(0);
        for (int i = 0; i < 100 && loading(field.getRootView()); i++) app.idle(100);
        ((EditText) field).setText(note);
        app.tap("Lagre");
        app.waitFor(note);
    }

    /** The start picker stops at now and the end picker at the start, whatever is typed. */
    @Test
    public void aSleepEntryCanNeitherStartLaterThanNowNorEndBeforeItStarts() {
        AppDriver app = newSleepLogEntry();
        app.pressKeys("2359\n");
        String start = ((TextView) app.waitFor("startTimeText")).getText().toString();
        LocalDateTime picked = LocalDateTime.parse(start, DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
        assertFalse(start, picked.isAfter(LocalDateTime.now(ZoneId.of("CET"))));
        app.tap("Våknet");
        app.pressKeys("0000\n");
        assertEquals(time(app, "startTimeText"), time(app, "endTimeText"));
    }

    /** Emma and Nora, the Skolestartere, are checked in; their list comes back under that group, not their units. */
    @Test
    public void aCountingListForAnActivityGroupComesBackUnderThatGroup() {
        AppDriver app = open("Tellelister");
        app.tap("Opprett");
        app.tap("Skolestartere");
        app.tap("Neste");
        app.tap("Lagre");
        app.waitFor("Opprett");
        app.tapItem(1);
        app.waitFor("Kari Nordmann");
        assertTrue(app.screenText(), app.screenText().contains("\nSkolestartere\n"));
    }

    /** Filip is checked in here (no other test changes him), so the list has a child to count whatever others left. */
    @Test
    public void aCreatedCountingListComesBackWithItsCounts() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_groups");
        app.tap("Filip");
        if (app.find("Sjekk inn") != null) app.choose("Sjekk inn");
        else app.tap("Avbryt");
        app.tap("menu_more");
        app.tap("Tellelister");
        app.tap("Opprett");
        app.waitFor("Tyttebær");
        String present = app.screenText().replaceAll("(?s).*\nTyttebær\n(\\d+) barn\n.*", "$1");
        app.tap("Tyttebær");
        app.tap("Neste");
        app.tap("Filip");
        app.tap("Lagre");
        app.waitFor("Opprett");
        String newest = app.screenText().replaceAll("(?s)^.*?\n(\\d\\d:\\d\\d\nTelt\n\\d+\nav\n\\d+)\n.*", "$1");
        assertTrue(app.screenText(), newest.endsWith("\nTelt\n1\nav\n" + present));
        app.tap(newest.substring(0, 5));
        app.waitFor("Kari Nordmann");
        String detail = app.describe();
        assertTrue(detail, detail.contains("CountingListDetailFragment") && detail.contains("\nTelt\n1\nIkke telt\n" + (Integer.parseInt(present) - 1) + "\nTyttebær\nFilip\n"));
    }
}
