/*
 * UI tests for the children tab, each starting from a fresh logged-in app driven through
 * AppDriver, check today's attendance cards, the unit filter and a child's profile screens. Most
 * assertions read the whole screen as newline-separated text, and helpers slice it by card header
 * or match it with regular expressions. Other checks find a label's view and climb its parents to
 * a known row id to check selection, layout or a row button. Fixed waits and bounded polling loops
 * give screens time to settle before they are read.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The children tab (today's attendance, unit filter) and a child's detail screens. */
@Config(qualifiers = "w320dp-h2000dp")
public class AttendanceTest extends JobTest {
    /**
     * Headers that card() treats as section boundaries; a header missing here would let one card's
     * slice run into the next.
     */
    private static final String[] CARDS = {"Til stede", "Ventet", "Hentet", "Fravær", "Barn"};

    /**
     * Logs in, opens the children tab and waits for the "Til stede" header, so callers read a list
     * that is already drawn.
     */
    private static AppDriver children() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_groups");
        app.waitFor("Til stede");
        return app;
    }

    /** The names shown under a card's header, up to the next card. */
    private static String card(AppDriver app, String title) {
        String s = app.screenText();
        // Wrapping the title in newlines matches it only as a whole line; for "\nTil
        // stede\nEmma\nJakob\nVentet\nNora" the slice runs from that header up to "\nVentet",
        // giving "\nTil stede\nEmma\nJakob".
        int from = s.indexOf("\n" + title + "\n");
        // An absent header yields "", so a contains() assertion fails with the screen text as its
        // message instead of throwing.
        if (from < 0) return "";
        int to = s.length();
        for (String next : CARDS) {
            int i = s.indexOf("\n" + next + "\n", from + title.length() + 2);
            // Keeps the nearest following header other than the title itself; with no later header
            // the slice runs to the end of the screen.
            if (!next.equals(title) && i > 0 && i < to) to = i;
        }
        return s.substring(from, to);
    }

    /** Taps a child's card and picks an action from the dialog of state changes. */
    private static void change(AppDriver app, String child, String action) {
        app.tap(child);
        app.choose(action);
        // The wait lets the state change redraw the cards before the caller reads them.
        app.idle(1500);
    }

    @Test
    public void todaysChildrenShowByStateWithCounters() {
        AppDriver app = children();
        assertTrue(app.screenText(), card(app, "Til stede").contains("Emma"));
        assertTrue(app.screenText(), app.screenText().contains("\nVentet\n"));
        assertTrue(app.screenText(), app.screenText().contains("Alle barn"));
        // The counters are written against a total of eight children.
        assertTrue(app.screenText(), app.screenText().contains("/8"));
    }

    /**
     * Sideways (the default device turned, texts measured as the start command draws them) the units leave room for the
     * children's names, the chosen unit marked, and a profile's rows stand beside the picture.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sidewaysListAndProfileShowTheirRows() {
        AppDriver app = children();
        app.rotate();
        // The unit's label sits beside a container view whose selected state, background and
        // nonzero width show that the chosen unit is marked and laid out.
        android.view.View mark = ((android.view.View) app.waitFor("Alle barn").getParent()).findViewById(R.id.container);
        assertTrue(mark.isSelected() && mark.getBackground() != null && mark.getWidth() > 0);
        app.waitFor("Emma"); // present all day; the class's other tests move the others between the cards
        // (?s) lets the dots span lines; the pattern wants the header, a count, the total 8 and
        // then two letters-only lines, so names follow the counter on lines of their own.
        assertTrue(app.describe(), app.describe().matches("(?s).*\nTil stede\n\\d+\n8\n\\p{L}+\n\\p{L}+\n.*") && app.describe().contains("\nEmma\n"));
        app.longPress("Emma");
        app.waitFor("Emma Hansen");
        assertTrue(app.describe(), app.describe().contains("\nTider for inn- og utsjekking\n"));
    }

    @Test
    public void checkInCheckOutBackToAwaitingAndAbsent() {
        AppDriver app = children();
        change(app, "Jakob", "Sjekk inn");
        assertTrue(app.screenText(), card(app, "Til stede").contains("Jakob"));
        change(app, "Ella", "Sjekk ut");
        app.tap("Hentet");
        assertTrue(app.screenText(), card(app, "Hentet").contains("Ella"));
        change(app, "Nora", "Marker som ventet");
        assertTrue(app.screenText(), card(app, "Ventet").contains("Nora"));
    }

    @Test
    public void unitFilter() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menuFilter");
        // The saved choice, as the dialog later shows, leaves Blåbær selected and Tyttebær not.
        app.tap("Tyttebær");
        app.tap("Lagre");
        dayAbsences(app); // the day view follows the saved filter at once
        assertTrue(app.screenText(), app.screenText().contains("Sofie Olsen"));
        assertFalse(app.screenText(), app.screenText().contains("Lucas Nilsen"));
        app.tap("menu_groups"); // and so does the children list, before any unit is picked
        app.waitFor("Til stede");
        assertFalse(app.screenText(), app.screenText().contains("Tyttebær"));
        assertFalse(app.screenText(), app.screenText().contains("Ella"));
        app.tap("menu_home");
        app.tap("menuFilter");
        assertTrue(selected(app, "Blåbær"));
        assertFalse(selected(app, "Tyttebær"));
        // Cancelling closes the dialog without touching the saved filter checked just before.
        app.tap("Avbryt");
        app.tap("menu_groups");
        app.tap("Blåbær");
        assertTrue(app.screenText(), card(app, "Til stede").contains("Emma"));
        assertFalse(app.screenText(), app.screenText().contains("Ella"));
    }

    /** Opens the day view's absence section ("N fravær"). */
    private static void dayAbsences(AppDriver app) {
        // (?m) anchors each screen line; the optional angle brackets are dropped, so "<3 fravær>"
        // yields "3 fravær" as the text to tap.
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("(?m)^<?(\\d+ fravær)>?$");
        // Up to 50 polls of 300 ms, about 15 seconds, before failing with the full screen
        // description.
        for (int i = 0; i < 50; i++) {
            java.util.regex.Matcher m = p.matcher(app.screenText());
            if (m.find()) {
                app.tap(m.group(1));
                app.idle(1500);
                return;
            }
            app.idle(300);
        }
        throw new AssertionError("no absences on " + app.describe());
    }

    private static boolean selected(AppDriver app, String unit) {
        // Climbs from the unit's label to the row root, then reads the selected state of that
        // row's container.
        android.view.View row = app.waitFor(unit);
        while (row.getId() != R.id.root) row = (android.view.View) row.getParent();
        return row.findViewById(R.id.container).isSelected();
    }

    @Test
    public void childProfileHealthContactsAndConsents() {
        AppDriver app = children();
        app.longPress("Emma");
        app.waitFor("Emma Hansen");
        assertTrue(app.screenText(), app.screenText().contains("100% plass"));
        // Expects a birth date exactly five years before today in Oslo, written dd.MM.yyyy.
        assertTrue(app.screenText(), app.screenText().contains(LocalDate.now(ZoneId.of("Europe/Oslo")).minusYears(5).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))));
        app.tap("Helseopplysninger");
        app.waitFor("EpiPen Junior");
        assertTrue(app.screenText(), app.screenText().contains("Nøtter, mandler og peanøtter"));
        app.back();
        app.tap("Foresatte");
        app.waitFor("Ingrid Hansen");
        assertTrue(app.screenText(), app.screenText().contains("<ingrid@example.org>"));
        app.back();
        app.tap("Samtykker");
        app.waitFor("Turer utenfor barnehagen");
        assertTrue(app.screenText(), app.screenText().contains("Avslått"));
        // The consent title must be directly followed by its description line.
        assertTrue(app.screenText(), app.screenText().contains("\nTurer utenfor barnehagen\nBarnet kan være med"));
    }

    @Test
    public void allergyRowShowsTheTypeAsItsNameAndTheSeverityAsItsReaction() {
        AppDriver app = children();
        openDetail(app, "Emma", "Helseopplysninger");
        // The allergy's type fills the name view and its severity the reaction view.
        assertTrue(app.describe(), app.waitFor("Nøtter, mandler og peanøtter").getId() == R.id.nameText);
        assertTrue(app.describe(), app.waitFor("Kritisk").getId() == R.id.reactionText);
    }

    /** The title starts beside the status stripe drawn at the start of the row's background. */
    @Test
    public void consentRowTextsStartBesideTheirStatusStripe() {
        AppDriver app = children();
        openDetail(app, "Emma", "Samtykker");
        android.view.View title = app.waitFor("Turer utenfor barnehagen"), row = title;
        while (!(row.getBackground() instanceof android.graphics.drawable.LayerDrawable)) row = (android.view.View) row.getParent();
        int[] at = new int[2], rowAt = new int[2];
        title.getLocationOnScreen(at);
        row.getLocationOnScreen(rowAt);
        // The title must start at least 6 dp, converted to pixels by the display density, right of
        // the row's left edge.
        assertTrue(at[0] - rowAt[0] + " px", at[0] - rowAt[0] >= 6 * title.getResources().getDisplayMetrics().density);
    }

    @Test
    public void contactPersonsSayNoneOnlyWhenThereAreNone() {
        AppDriver app = children();
        openDetail(app, "Emma", "Foresatte");
        app.waitFor("Ingrid Hansen");
        // Guardians exist, so the empty-state text must not show; the other contacts list has none
        // and must show it.
        assertFalse(app.screenText(), app.screenText().contains("Ingen kontaktpersoner"));
        app.back();
        app.tap("Andre kontaktpersoner");
        app.waitFor("Ingen kontaktpersoner");
    }

    private static void openDetail(AppDriver app, String child, String button) {
        app.longPress(child);
        app.tap(button);
        app.idle(1500);
    }

    @Test
    public void absencesListAndCreate() {
        AppDriver app = children();
        openDetail(app, "Emma", "Fravær");
        app.waitFor("Fridag");
        app.menu("Legg til");
        app.tap("Syk");
        app.tap("Lagre");
        app.idle(1500);
        String s = app.screenText();
        // A new absence defaults to today, so its type line is followed by today's date.
        assertTrue(s, s.contains("Syk\n" + day(0)));
    }

    @Test
    public void attendanceLog() {
        AppDriver app = children();
        openDetail(app, "Emma", "Tider for inn- og utsjekking");
        app.waitFor("07:50 — 15:40");
        assertTrue(app.screenText(), app.screenText().contains(day(-3)));
        // Entries are grouped under a month-and-year line, then a date line, then a time line.
        assertTrue(app.screenText(), app.screenText().matches("(?s).*\\n\\p{L}+ \\d{4}\\n\\d\\d\\.\\d\\d\\.\\d{4}\\n\\d\\d:\\d\\d.*"));
    }

    @Test
    public void attendanceLogWithoutEntriesSaysSo() {
        AppDriver app = children();
        openDetail(app, "Filip", "Tider for inn- og utsjekking");
        app.waitFor("Ingen inn- eller utsjekkinger");
        assertTrue(app.screenText(), app.screenText().contains("\nBarnets tider for inn- og utsjekking vises her.\n"));
    }

    @Test
    public void consentDetail() {
        AppDriver app = children();
        openDetail(app, "Emma", "Samtykker");
        app.tap("Publisering på nett");
        app.waitFor("Bilder av barnet kan publiseres på barnehagens nettside.");
        assertTrue(app.describe(), app.describe().contains("ChildConsentDetailFragment"));
        assertTrue(app.screenText(), app.screenText().contains("Avslått\n"));
        assertTrue(app.screenText(), app.screenText().contains("Per Hansen"));
    }

    @Test
    public void editAttendanceLogTimes() {
        AppDriver app = children();
        openDetail(app, "Emma", "Tider for inn- og utsjekking");
        // The time typed and expected is 08 plus the current minute, for example 08:07 when the
        // clock reads some hour and 7 minutes.
        String minute = String.format("%02d", java.time.LocalTime.now().getMinute());
        app.tap(day(-3));
        app.tap("labelText");
        app.pressKeys("mdtp_hours", "08" + minute + "\n");
        app.tap("Lagre");
        app.waitFor("08:" + minute + " — 15:30");
        app.back();
        app.tap("Tider for inn- og utsjekking");
        // Reopening the log shows the edit was kept, not only drawn on the edit screen.
        app.waitFor("08:" + minute + " — 15:30");
    }

    @Test
    public void editedEntryLabelsCheckInAndCheckOut() {
        AppDriver app = children();
        openDetail(app, "Emma", "Tider for inn- og utsjekking");
        app.tap(day(-1));
        app.waitFor(day(-1) + " 07:50");
        // Check-in shows date and time, check-out only its time.
        assertTrue(app.screenText(), app.screenText().contains("\nSjekket inn\nTidspunkt\n" + day(-1) + " 07:50\n"));
        assertTrue(app.screenText(), app.screenText().contains("\nSjekket ut\nTidspunkt\n15:40\n"));
    }

    /** The pencil or the delete button of the absence row that shows {@code text}. */
    private static void rowAction(AppDriver app, String text, int id) {
        // Polls up to 150 times 100 ms for the absences list to be the shown fragment, so the row
        // is looked up on that list.
        for (int i = 0; i < 150 && !app.describe().contains("fragment: AbsencesFragment"); i++) app.idle(100);
        android.view.View row = app.waitFor(text);
        while (row.getId() != R.id.swipe_layout) row = (android.view.View) row.getParent();
        row.findViewById(id).performClick();
        app.idle(1500);
    }

    @Test
    public void absenceEditAndDelete() {
        AppDriver app = children();
        openDetail(app, "Emma", "Fravær");
        app.menu("Legg til");
        app.tap("Karantene");
        app.tap("Lagre");
        rowAction(app, "Karantene", R.id.iconImage);
        app.tap("Ikke møtt");
        app.tap("Lagre");
        // Waiting for "Karantene" to vanish shows the edit replaced the type rather than adding a
        // row.
        gone(app, "Karantene");
        app.swipeLeft("Ikke møtt"); // a swipe shows the row's "Slett" and opens nothing
        android.view.View row = app.waitFor("Ikke møtt");
        while (row.getId() != R.id.swipe_layout) row = (android.view.View) row.getParent();
        assertTrue(app.describe(), app.describe().contains("fragment: AbsencesFragment"));
        // The delete button's left edge lies inside the row's width, so the swipe revealed it
        // while the list stayed open.
        assertTrue(row.findViewById(R.id.rootLayout).getLeft() < row.getWidth());
        rowAction(app, "Ikke møtt", R.id.rootLayout);
        app.tap("Slett");
        gone(app, "Ikke møtt");
        // The seeded "Fridag" absence survives the delete.
        app.waitFor("Fridag");
    }

    @Test
    public void incompleteOrBackwardEntriesAreRefused() {
        AppDriver app = children();
        openDetail(app, "Emma", "Fravær");
        app.menu("Legg til");
        assertFalse("an absence needs a type", app.waitFor("Lagre").isEnabled());
        app.tap("Syk");
        assertTrue(app.waitFor("Lagre").isEnabled());
        app.tap("titleText");
        // The toggle switches the date picker to text entry so a date can be typed.
        app.tap("mtrl_picker_header_toggle");
        app.type("Dato", day(-1));
        // Yesterday as the end date precedes the default start of today, so OK stays disabled.
        assertFalse("an end before the start", app.waitFor("OK").isEnabled());
        app.tap("Avbryt");
        // Cancelling the picker leaves both dates at today.
        assertTrue(app.screenText(), app.screenText().contains("Fra dato\n" + day(0) + "\nTil dato\n" + day(0)));
        app.back();
        app.back();
        app.tap("Tider for inn- og utsjekking");
        app.tap(day(-1));
        // An existing entry opened without changes keeps Lagre disabled.
        assertFalse("no time changed", app.waitFor("Lagre").isEnabled());
    }

    private static void gone(AppDriver app, String text) {
        // Waits up to 15 seconds for the text to disappear; the assertion then reports the screen
        // if it is still there.
        for (int i = 0; i < 150 && app.find(text) != null; i++) app.idle(100);
        assertFalse(app.screenText(), app.screenText().contains(text));
    }

    private static String day(int offset) {
        // Dates are taken in the Europe/Oslo zone, not the machine's, and written dd.MM.yyyy;
        // day(-1) is yesterday and day(0) today.
        return LocalDate.now(ZoneId.of("Europe/Oslo")).plusDays(offset).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }
}
