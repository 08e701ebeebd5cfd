package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calendar (day and month views, event detail, create, filter) and the daily notes, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CalendarTest {
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** Taps the day view's section whose label is a count followed by {@code word}, e.g. "3 aktiviteter". */
    private static void section(AppDriver app, String word) {
        Pattern p = Pattern.compile("(?m)^<?(\\d+ " + word + ")>?$");
        for (int i = 0; i < 50; i++) {
            Matcher m = p.matcher(app.screenText());
            if (m.find()) {
                app.tap(m.group(1));
                return;
            }
            app.idle(300);
        }
        throw new AssertionError("no " + word + " on " + app.describe());
    }

    @Test
    public void dayViewShowsTheDaysEventsNotesAndAttendances() {
        AppDriver app = new AppDriver();
        app.logIn();
        section(app, "aktiviteter");
        app.waitFor("Tur til skogen");
        section(app, "dagsnotater");
        app.waitFor("Hentes av bestefar i dag kl. 14.");
        section(app, "oppmøte");
        app.waitFor("Barn som ikke er sjekket inn");
    }

    @Test
    public void createdWeekdayEventShowsOnEachWeekdayOfTheWeek() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menuCreate");
        app.type("titleEdit", "Juleverksted");
        app.tap("participantsLayout");
        app.tap("Velg alle");
        app.menu("Bekreft");
        app.tap("Gjentas ikke");
        app.tap("Gjentas hver ukedag");
        app.tap("Lagre endringer");
        app.waitFor("Juleverksted");
        LocalDate day = LocalDate.now(ZoneId.of("Europe/Oslo"));
        while (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
            app.tap(String.valueOf(day.getDayOfMonth()));
            app.idle(1500);
            boolean weekday = day.getDayOfWeek().getValue() <= 5;
            assertEquals(day + " " + app.describe(), weekday, app.screenText().contains("Juleverksted"));
        }
    }

    @Test
    public void filterOpensTheUnitFilter() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menuFilter");
        app.waitFor("Blåbær");
        app.waitFor("Tyttebær");
    }

    @Test
    public void dailyNotesTabsShowActiveAndExpiredNotesAndTheDetail() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap("Dagsnotater");
        app.waitFor("Hentes av bestefar i dag kl. 14.");
        assertFalse(app.screenText().contains("Husk ekstra skift"));
        app.tap("Utløpte");
        app.waitFor("Husk ekstra skift, våte klær i går.");
        assertFalse(app.screenText().contains("Hentes av bestefar"));
        app.tap("Husk ekstra skift, våte klær i går.");
        app.waitFor("Jakob Larsen");
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        app.waitFor(today.minusDays(6).format(DAY) + " — " + today.minusDays(4).format(DAY));
    }

    @Test
    public void stopDatePickerRefusesADayBeforeTheStart() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menuCreate");
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        String day = today.format(DAY);
        Matcher m = Pattern.compile("(?m)^" + Pattern.quote(day) + " \\d\\d:\\d\\d$").matcher(app.screenText());
        assertTrue(m.find() && m.find());
        app.tap(m.group());
        app.choose(String.valueOf(today.minusDays(1).getDayOfMonth()));
        app.tap("OK");
        app.tap("OK");
        String shown = app.screenText();
        assertFalse(shown, shown.contains(today.minusDays(1).format(DAY)));
        m = Pattern.compile("(?m)^" + Pattern.quote(day) + " \\d\\d:\\d\\d$").matcher(shown);
        assertTrue(shown, m.find() && m.find());
    }
}
