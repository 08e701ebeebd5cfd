/*
 * Drives the logged-in app through its calendar and daily-notes screens with an AppDriver, and
 * checks screen text, view geometry, drawn pixels and the backend's stored JSON. Most tests log in
 * afresh, move by tapping texts or view ids, and wait by polling. The helpers line and section
 * poll the screen text for whole lines, listTo scrolls the event list until a row shows whole, and
 * waitUntilGone polls until a text has left. Tests that create events add System.nanoTime to the
 * title, so that they can find their own rows among seeded and earlier events. Today is taken in
 * the Europe/Oslo zone throughout.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The calendar (day and month views, event detail, create, filter) and the daily notes, from the start. */
@Config(qualifiers = "w360dp-h1400dp")
public class CalendarTest extends JobTest {
    /**
     * Reads and writes dates as the screens show them, e.g. 17.12.2024; createEvent parses the
     * form's start day with it, and the note tests build their expected date ranges with it.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** Taps the day view's section whose label is a count followed by {@code word}, e.g. "3 aktiviteter". */
    private static void section(AppDriver app, String word) {
        // Multiline mode anchors the count and the word to one whole line. The optional angle
        // brackets let a tappable line match too, and only the inner group, e.g. "3 aktiviteter",
        // is tapped. The word goes into the regex unescaped.
        Pattern p = Pattern.compile("(?m)^<?(\\d+ " + word + ")>?$");
        // Polls up to 50 times with 300 ms idles, about 15 s in all, because a section's count
        // only shows once its data has loaded.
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

    /** Waits for a line of the screen that matches {@code regex} as a whole ("<...>" marks a tappable one) and returns it. */
    private static String line(AppDriver app, String regex) {
        // The caller's regex is inserted unescaped, so it may hold \n and match several lines in a
        // row, as the weekday-letter and week-number checks do.
        Pattern p = Pattern.compile("(?m)^<?(" + regex + ")>?$");
        for (int i = 0; i < 50; i++) {
            Matcher m = p.matcher(app.screenText());
            if (m.find()) return m.group(1);
            app.idle(300);
        }
        throw new AssertionError("no " + regex + " on " + app.describe());
    }

    /** In the day view, swipes the week strip on from {@code shown}'s week to {@code day}'s and taps that day. */
    private static void goTo(AppDriver app, LocalDate shown, LocalDate day) {
        // Steps from the Monday of the shown week to the Monday of the target week, one swipe per
        // week; e.g. shown Wed 4th and day Tue 17th give Mondays 2nd and 9th, so two swipes. If
        // day lies in the same or an earlier week the loop does nothing, so day must not be in an
        // earlier week than shown.
        for (LocalDate w = shown.with(DayOfWeek.MONDAY); w.isBefore(day.with(DayOfWeek.MONDAY)); w = w.plusWeeks(1)) {
            // Each swipe starts on the shown week's number for the same weekday, which is why
            // shown moves on a week with every swipe.
            app.swipeLeft(String.valueOf(shown.getDayOfMonth()));
            shown = shown.plusWeeks(1);
        }
        // The day's number alone picks its cell; seven days in a row always have distinct
        // day-of-month numbers, so it is unique within the strip's week.
        app.tap(String.valueOf(day.getDayOfMonth()));
        app.idle(1000);
    }

    /**
     * Depth-first search that returns the first visible view matching p. A view that is not
     * VISIBLE ends the search of its whole subtree, so a match inside a hidden parent is never
     * returned.
     */
    private static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), p);
                if (r != null) return r;
            }
        return null;
    }

    private static View byId(View v, String id, boolean selected) {
        // Matches a view by its resource entry name, e.g. "iconView". Views whose id is not
        // positive (no id set) are skipped before the name lookup. With selected true, only a
        // selected view counts, which singles out the selected day cell in the month grid.
        return find(v, x -> x.getId() > 0 && id.equals(x.getResources().getResourceEntryName(x.getId())) && (!selected || x.isSelected()));
    }

    /**
     * Swipes the day's list of events up, and from its end back to its top, until {@code title} shows whole (a plain
     * scrollTo would pick the week strip); returns that row's title. The server's answer may come late on a loaded
     * machine, and the list that it fills starts again from its top; till a save is done, its progress above the list
     * names the event too.
     */
    private static View listTo(AppDriver app, String title) {
        View shown;
        // The condition finds the row again on every pass and ends the loop once whole reports it
        // fully on screen. The list is fetched anew each time because its content can start over
        // from the top when the server's answer arrives.
        for (long end = System.currentTimeMillis() + 30000; !whole(shown = find(app.waitFor("eventList"),
                x -> x instanceof android.widget.TextView t && t.getText().toString().equals(title))); app.idle(200)) {
            // The 30 s limit is measured on the wall clock, not in passes, because each pass's
            // waitFor and idle take varying time.
            if (System.currentTimeMillis() > end) throw new AssertionError("'" + title + "' not shown on " + app.describe());
            RecyclerView list = (RecyclerView) app.waitFor("eventList");
            // Scrolls by half the list's height plus one pixel, so each step keeps nearly half of
            // the previous view and a row cut at the lower edge can show whole on a later step. At
            // the bottom it jumps back to the top and the search starts over.
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2 + 1);
            else list.scrollToPosition(0);
        }
        return shown;
    }

    private static boolean whole(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // Whole means the visible rectangle is as tall as the view. A row clipped by the list's
        // top or bottom edge gives a shorter rectangle, and a row off the screen makes
        // getGlobalVisibleRect return false. The width is not checked.
        return v != null && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
    }

    private static void waitUntilGone(AppDriver app, String text) {
        // Polls up to 50 times at 300 ms and then asserts, so a text that never goes fails with
        // the screen's description.
        for (int i = 0; i < 50 && app.screenText().contains(text); i++) app.idle(300);
        assertFalse(app.describe(), app.screenText().contains(text));
    }

    @Test
    public void drawerSwitchesToTheMonthViewThatMarksTheDaysWithEvents() {
        AppDriver app = monthView();
        app.waitFor("Tur til skogen");
        assertTrue(app.describe(), app.describe().contains("CalendarMonthFragment"));
        // Here the count and the word stand on two lines, unlike the one-line section labels of
        // the day view.
        line(app, "\\d+\naktiviteter");
        // today, selected and with events, carries the event mark
        View today = byId(app.find("calendarView"), "rootLayout", true);
        // iconView is searched only inside today's cell, so another day's mark cannot pass the
        // check.
        assertEquals(View.VISIBLE, byId(today, "iconView", false).getVisibility());
        assertNotNull(((ImageView) byId(today, "iconView", false)).getDrawable());
        line(app, "M\nT\nO\nT\nF\nL\nS"); // the weekday letters above the grid
    }

    @Test
    public void monthHeaderNamesTheShownMonthAndFollowsNextAndPrevious() {
        AppDriver app = monthView();
        YearMonth month = YearMonth.now(ZoneId.of("Europe/Oslo"));
        // Sharing nextButton's parent ties the title to the header row, rather than to any other
        // text that names the month.
        assertEquals(app.find("nextButton").getParent(), app.waitFor(monthTitle(month)).getParent());
        app.tap("nextButton");
        app.tap("nextButton");
        // Two nexts, then one previous: the expected title moves +2 and then +1 months, e.g.
        // December 2024 to February 2025 and back to January 2025.
        app.waitFor(monthTitle(month.plusMonths(2)));
        app.tap("prevButton");
        assertEquals(app.find("nextButton").getParent(), app.waitFor(monthTitle(month.plusMonths(1))).getParent());
    }

    @Test
    public void monthViewShowsWeekNumbersAndItsFooterCollapsesTheCalendar() {
        AppDriver app = monthView();
        YearMonth month = YearMonth.now(ZoneId.of("Europe/Oslo"));
        StringBuilder weeks = new StringBuilder();
        // Starts at the Monday on or before the 1st and steps a week at a time while that Monday
        // is not past the month's end, so it collects one ISO week number per row of the grid.
        for (LocalDate d = month.atDay(1).with(DayOfWeek.MONDAY); !d.isAfter(month.atEndOfMonth()); d = d.plusWeeks(1))
            weeks.append(weeks.length() == 0 ? "" : "\n").append(d.get(WeekFields.ISO.weekOfWeekBasedYear()));
        line(app, weeks.toString()); // beside the grid's rows
        app.tap("footerLayout");
        // After the first footer tap the grid is no longer found and its week numbers are gone;
        // the second tap brings the grid back.
        assertNull(app.find("calendarView"));
        assertFalse(app.screenText(), app.screenText().contains(weeks));
        app.tap("footerLayout");
        app.waitFor("calendarView");
    }

    @Test
    public void monthViewWeekNumbersStandBesideTheirRowsAndLettersOverTheirColumns() {
        AppDriver app = monthView();
        app.waitFor("Tur til skogen");
        // The grid is the calendar view's first child, with one child per week row; each child of
        // a row is a day cell.
        ViewGroup grid = (ViewGroup) ((ViewGroup) app.find("calendarView")).getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE) within(((ViewGroup) app.find("weekLegend")).getChildAt(i), grid.getChildAt(i), 1);
        // Across (axis 0), each of the seven weekday letters must be centred within the matching
        // cell of the first row.
        for (int i = 0; i < 7; i++) within(((ViewGroup) app.find("dayLegend")).getChildAt(i), ((ViewGroup) grid.getChildAt(0)).getChildAt(i), 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the start command's device, 470x320 sideways
    public void sidewaysMonthViewScrollsToItsLastWeekAndTheDaysList() {
        AppDriver app = monthView();
        // Sideways on this short screen, the last week row and the day's list are checked by
        // scrolling to them.
        app.rotate();
        YearMonth month = YearMonth.now(ZoneId.of("Europe/Oslo"));
        // The last row's label is the ISO week number of the month's last day, e.g. 1 for December
        // 2024, whose 31st falls in week 1 of 2025.
        app.scrollTo(String.valueOf(month.atEndOfMonth().get(WeekFields.ISO.weekOfWeekBasedYear()))); // the last row's label
        app.scrollTo("Tur til skogen"); // today's event in the day's list
    }

    /** Asserts that the centre of {@code v} lies within {@code in} along the axis (0 across, 1 down). */
    private static void within(View v, View in, int axis) {
        // Compares screen coordinates, where index 0 is x and index 1 is y. The midpoint must fall
        // strictly inside in's span: a label at y 100 and 40 high has its mid at 120, which must
        // lie above in's top and below that top plus its height.
        int[] a = new int[2], b = new int[2];
        v.getLocationOnScreen(a);
        in.getLocationOnScreen(b);
        int mid = a[axis] + (axis == 0 ? v.getWidth() : v.getHeight()) / 2;
        assertTrue(mid + " not in " + b[axis] + "+" + (axis == 0 ? in.getWidth() : in.getHeight()),
                mid > b[axis] && mid < b[axis] + (axis == 0 ? in.getWidth() : in.getHeight()));
    }

    private static AppDriver monthView() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.up(); // the toolbar's menu icon opens the drawer
        app.drawFor(1000);
        app.tap("Måned");
        app.drawFor(1000); // the choice applies once the drawer has shut
        return app;
    }

    private static String monthTitle(YearMonth month) {
        // Takes the default locale's full month name, raises its first letter and adds the year,
        // e.g. "desember" in a Norwegian locale gives "Desember 2024".
        String name = month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
        return Character.toUpperCase(name.charAt(0)) + name.substring(1) + " " + month.getYear();
    }

    /** Creates an event for the guardians of all units on the day the form starts with; returns that day. */
    /**
     * Goes from today to {@code day} in the day view and taps {@code title} until {@code screen} opens: the list shows a
     * local copy, which opens nothing, until the server's copy replaces it.
     */
    private static void openFromDay(AppDriver app, LocalDate day, String title, String screen) {
        // goTo is given today as the shown day, so the day view must be showing today's week when
        // this is called.
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        if (!day.equals(today)) goTo(app, today, day);
        // Taps the row up to 20 times, finding it again with listTo on each pass, and stops as
        // soon as the screen's description names the expected fragment.
        for (int i = 0; i < 20 && !app.describe().contains(screen); i++) app.tap(listTo(app, title));
    }

    private static LocalDate createEvent(AppDriver app, String title, String repeat) {
        // The form may already be open, as when a test has picked another group of participants
        // first; only when it is not is it opened from the menu.
        if (app.find("titleEdit") == null) app.tap("menuCreate");
        app.type("titleEdit", title);
        // The form's first date-and-time line, e.g. "17.12.2024 14:15", gives the start; its first
        // ten characters are the date.
        LocalDate day = LocalDate.parse(line(app, "\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d").substring(0, 10), DAY);
        app.tap("participantsLayout");
        app.tap("Velg alle");
        app.menu("Bekreft");
        // With a repeat regex, the repeat row is opened and the first option line matching it is
        // tapped; null leaves the event as a single occurrence.
        if (repeat != null) {
            app.tap("Gjentas ikke");
            app.tap(line(app, repeat));
        }
        return day;
    }

    @Test
    public void publishedSeriesShowsItsParticipantsAndIsDeletedOneOccurrenceThenWhole() {
        AppDriver app = new AppDriver();
        app.logIn();
        // nanoTime makes the title unique, so rows and stored events from other tests or runs are
        // not taken for this one.
        String title = "Foreldrekaffe " + System.nanoTime();
        LocalDate day = createEvent(app, title, "Gjentas ukentlig på \\p{L}+"); // lørdag, søndag
        app.tap("Publiser");
        app.waitFor("Vil du varsle deltakerne om den nye hendelsen?");
        app.tap("Ja");
        openFromDay(app, day, title, "CalendarEventDetailFragment");
        // The detail's repeat line names the start day's weekday in Norwegian bokmål, so the
        // expected text is built from day rather than from a fixed weekday name.
        line(app, "Gjentas ukentlig på " + day.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("nb")) + " til og med .*");
        app.tap("detailsFlow"); // the participants row
        app.waitFor("Deltakere");
        app.waitFor("Tyttebær");
        app.up();
        app.menu("Slett");
        app.waitFor("Vil du varsle deltakerne om at hendelsen er avlyst?");
        // With no notification chosen, deleting the occurrence returns to the day view without the
        // event.
        app.tap("Nei");
        app.waitFor("aktiviteter");
        assertTrue(app.describe(), app.describe().contains("CalendarDayFragment"));
        assertFalse(app.screenText().contains(title));
        // A week later the series still has an occurrence, which is then deleted as a whole series
        // from the row's swipe.
        goTo(app, day, day.plusWeeks(1));
        listTo(app, title);
        app.swipeLeft(title); // swiping the row to its "Slett" deletes from the list
        app.tap("Alle hendelsene");
        app.tap("Nei");
        waitUntilGone(app, title);
    }

    @Test
    public void anEventForCoWorkersIsPublishedWithoutAskingToNotifyGuardians() {
        AppDriver app = new AppDriver();
        app.logIn();
        String title = "Planmøte " + System.nanoTime();
        app.tap("menuCreate");
        app.tap("Kollegaer"); // a new choice of participants clears those picked before
        LocalDate day = createEvent(app, title, null);
        line(app, ".*Tyttebær.*"); // the picked units are named
        app.tap("Publiser");
        // For a co-workers' event no question about notifying appears after publishing.
        assertFalse(app.describe(), app.screenText().contains("Vil du varsle"));
        openFromDay(app, day, title, "CalendarEventDetailFragment");
        app.waitFor("Hendelse for kollegaer");
    }

    @Test
    public void editedEventShowsItsNewTitle() {
        AppDriver app = new AppDriver();
        app.logIn();
        String title = "Dugnad " + System.nanoTime();
        LocalDate day = createEvent(app, title, null);
        app.tap("Lagre endringer");
        // The saved draft opens in its editor rather than in the detail, so the expected screen is
        // EditCalendarEventFragment.
        openFromDay(app, day, title, "EditCalendarEventFragment");
        app.type("titleEdit", title + " ute");
        app.tap("Lagre som utkast");
        listTo(app, title + " ute");
        // The old title followed by a line break would mean a row still carries the old title
        // alone.
        assertFalse(app.screenText().contains(title + "\n"));
        app.swipeLeft(title + " ute");
        app.tap("Nei"); // keeps the event
        app.idle(1000);
        // After the delete was declined, the row is still listed.
        listTo(app, title + " ute");
    }

    @Test
    public void eventStoredWithTypeZeroOpensItsDetail() {
        AppDriver app = new AppDriver();
        app.logIn();
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        // Seven days ahead always falls in the next week, so goTo swipes exactly once.
        goTo(app, today, today.plusDays(7));
        app.tap(listTo(app, "Planleggingsdag"));
        app.waitFor("Personalmøte");
        line(app, "\\d+ foresatte");
        assertTrue(app.describe(), app.describe().contains("CalendarEventDetailFragment"));
    }

    @Test
    public void dayViewShowsTheDaysEventsNotesAttendancesAndAbsences() {
        AppDriver app = new AppDriver();
        app.logIn();
        // Each section label carries a count, so section finds it by pattern; each section must
        // show one known row before the next one is opened.
        section(app, "aktiviteter");
        app.waitFor("Tur til skogen");
        section(app, "dagsnotater");
        app.waitFor("Hentes av bestefar i dag kl. 14.");
        section(app, "oppmøte");
        app.waitFor("Barn som ikke er sjekket inn");
        section(app, "fravær");
        app.waitFor("Sofie Olsen");
    }

    @Test
    public void dayListStartsUnderTheWeekStripAndItsDayPickerNamesTheWeekdays() {
        AppDriver app = new AppDriver();
        app.logIn();
        section(app, "aktiviteter");
        View divider = app.find("calendar_day_header_divider"); // under the week strip
        int[] at = new int[2], list = new int[2];
        divider.getLocationOnScreen(at);
        app.find("eventList").getLocationOnScreen(list);
        // The list's top must equal the divider's bottom to the pixel, with no gap and no overlap.
        assertEquals(at[1] + divider.getHeight(), list[1]);
        app.tap("titleText"); // the week's title opens the month dialog
        line(app, "M\nT\nO\nT\nF\nL\nS");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedDayOfTheWeekStripIsMarkedAndTodayKeepsItsCircle() {
        AppDriver app = new AppDriver();
        app.logIn();
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        // Picks a neighbouring day in the same week (the next day on a Monday, the day before
        // otherwise), so goTo never has to swipe.
        LocalDate other = today.getDayOfWeek() == DayOfWeek.MONDAY ? today.plusDays(1) : today.minusDays(1);
        goTo(app, today, other);
        // Both cells are drawn into bitmaps so that their pixels can be read.
        Bitmap tapped = cell(app, other), now = cell(app, today);
        // The top centre pixel of the tapped cell must have the mark's colour and today's must
        // not; three pixels lower, today's cell must show its circle's colour.
        assertEquals(0xFF00897B, tapped.getPixel(tapped.getWidth() / 2, 0)); // the mark's edge
        assertTrue(now.getPixel(now.getWidth() / 2, 0) != 0xFF00897B);
        assertEquals(0xFFBBDEFB, now.getPixel(now.getWidth() / 2, 3)); // inside today's circle
    }

    /** The week strip's cell of {@code day}, drawn. */
    private static Bitmap cell(AppDriver app, LocalDate day) {
        // The number's grandparent is taken as the whole cell. It is drawn into an ARGB_8888
        // bitmap of its own size, which keeps the exact colour values that are compared; the tests
        // set native graphics mode so that drawing gives real pixels.
        View v = (View) app.find(String.valueOf(day.getDayOfMonth())).getParent().getParent();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the start command's device, 470x320 sideways
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sidewaysWeekStripShowsItsDayNumbersWhole() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.rotate();
        // Finds today's number by its text and its cell two parents up, as cell does.
        TextView day = (TextView) app.find(String.valueOf(LocalDate.now(ZoneId.of("Europe/Oslo")).getDayOfMonth()));
        View cell = (View) day.getParent().getParent();
        int[] at = new int[2], in = new int[2];
        day.getLocationOnScreen(at);
        cell.getLocationOnScreen(in);
        // The number must be at least one line tall and end within the cell's bottom edge, so it
        // is not cut off sideways.
        assertTrue(day.getHeight() >= day.getLineHeight() && at[1] + day.getHeight() <= in[1] + cell.getHeight()); // whole, in its cell
    }

    @Test
    public void sidewaysDayPickerTurnsTheMonthWithMondaysUnderTheirLetter() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("titleText");
        app.rotate();
        // One "Neste" tap moves the picker from the current month to the next, so that month is
        // expected.
        YearMonth month = YearMonth.now(ZoneId.of("Europe/Oslo")).plusMonths(1);
        app.tap("Neste"); // the right arrow
        app.waitFor(monthTitle(month));
        int[] letter = new int[2], day = new int[2];
        app.find("legend_label_1").getLocationOnScreen(letter);
        // For each Monday of that month, from the first Monday on or after the 1st, the day's x
        // position must equal that of legend_label_1.
        for (LocalDate d = month.atDay(1).with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)); d.getMonthValue() == month.getMonthValue(); d = d.plusWeeks(1)) {
            app.find(String.valueOf(d.getDayOfMonth())).getLocationOnScreen(day);
            assertEquals(d.toString(), letter[0], day[0]);
        }
    }

    @Test
    public void eventPublishedWithAnAttachmentShowsItInItsDetail() {
        AppDriver app = new AppDriver();
        app.logIn();
        String title = "Juleavslutning " + System.nanoTime();
        LocalDate day = createEvent(app, title, null);
        app.type("descriptionEdit", "Ta med innesko");
        app.tap("Legg ved fil");
        MessagesTest.Documents.pick(app, "program.pdf");
        app.waitFor("program.pdf");
        app.tap("Publiser");
        // Declines the question about notifying.
        app.tap("Nei");
        openFromDay(app, day, title, "CalendarEventDetailFragment");
        app.waitFor("program.pdf"); // the detail comes from the server, with the uploaded file
        app.waitFor("Ta med innesko");
        app.back();
        assertTrue(app.describe(), app.describe().contains("CalendarDayFragment"));
    }

    @Test
    public void createdWeekdayEventShowsOnEachWeekdayOfTheWeek() {
        AppDriver app = new AppDriver();
        app.logIn();
        LocalDate day = createEvent(app, "Juleverksted", "Gjentas hver ukedag"); // the next quarter hour's day
        app.tap("Lagre endringer");
        while (day.getDayOfWeek().getValue() > 5) day = day.plusDays(1); // the series' first day
        // goTo moves forward from today's week, and the form's day is today or later.
        goTo(app, LocalDate.now(ZoneId.of("Europe/Oslo")), day);
        app.waitFor("Juleverksted");
        // Taps each later day of the same week up to Sunday; the event must show on Monday to
        // Friday and not on Saturday or Sunday.
        while (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
            app.tap(String.valueOf(day.getDayOfMonth()));
            app.idle(1500);
            boolean weekday = day.getDayOfWeek().getValue() <= 5;
            assertEquals(day + " " + app.describe(), weekday, app.screenText().contains("Juleverksted"));
        }
    }

    @Test
    public void allDayEventIsStoredFromTheStartOfItsDay() {
        AppDriver app = new AppDriver();
        app.logIn();
        String title = "Planleggingsdag " + System.nanoTime();
        LocalDate day = createEvent(app, title, null);
        app.tap("checkBox");
        app.tap("Lagre endringer");
        JsonObject stored = null;
        // The save reaches the store without waiting for the test, so the stored event is polled
        // up to 50 times at 300 ms.
        for (int i = 0; i < 50 && stored == null; i++) {
            app.idle(300);
            stored = storedEvent(title);
        }
        assertNotNull(stored);
        // The stored start must be the day's midnight, e.g. 2024-12-18T00:00:00, whatever time the
        // form started with.
        assertEquals(day + "T00:00:00", stored.get("startDate").getAsString());
    }

    @Test
    public void eventMadeAllDayWhenEditedIsStoredFromTheStartOfItsDay() {
        AppDriver app = new AppDriver();
        app.logIn();
        String title = "Foreldremøte " + System.nanoTime();
        LocalDate day = createEvent(app, title, null);
        app.tap("Lagre endringer");
        openFromDay(app, day, title, "EditCalendarEventFragment");
        app.tap("checkBox");
        app.tap("Lagre som utkast");
        String start = null;
        // The draft is already stored with its timed start, so this polls until the stored start
        // changes to midnight.
        for (int i = 0; i < 50 && !(day + "T00:00:00").equals(start); i++) {
            app.idle(300);
            JsonObject stored = storedEvent(title);
            if (stored != null) start = stored.get("startDate").getAsString();
        }
        assertEquals(day + "T00:00:00", start);
    }

    /** The backend stand-in's stored calendar event with this title, copied, or null. */
    private static JsonObject storedEvent(String title) {
        JsonObject stored = null;
        // The store's monitor guards the shared JSON database; the array is read under it so that
        // it is not changed during the loop.
        synchronized (AppDriver.backendState("store")) {
            // deepCopy hands back a snapshot to use outside the lock; if several events share the
            // title, the last match wins.
            for (JsonElement e : ((JsonObject) AppDriver.backendState("store", "db")).getAsJsonArray("calendarEvents"))
                if (title.equals(e.getAsJsonObject().get("title").getAsString())) stored = e.getAsJsonObject().deepCopy();
        }
        return stored;
    }

    @Test
    public void allDayEndIsSentAsTheEndOfItsDayInNorway() {
        // No screen is used here: CalendarEventData's conversions are called directly.
        CalendarEventData event = new CalendarEventData();
        event.setStartDateLdt(LocalDateTime.of(2024, 12, 17, 23, 15)); // 00:15 on 18 Dec in Norway
        event.setStopDateLdt(LocalDateTime.of(2024, 12, 17, 23, 30)); // 00:30 on 18 Dec
        // 23:15 UTC is 00:15 on 18 Dec in Norway (UTC+1 in winter), so the all-day start is that
        // local day's midnight, written with a Z.
        assertEquals("2024-12-18T00:00:00Z", event.getLocalStartDateTime());
        // The all-day stop is the end of 18 Dec in Norway, 23:00 UTC, which is the midnight that
        // starts 19 Dec.
        assertEquals("2024-12-18T23:00:00Z", event.getStopDateForAllDay());
        event.setStopDateLdt(LocalDateTime.of(2024, 12, 17, 23, 0)); // midnight starting 18 Dec
        // A stop that is already at the local midnight gives the same instant, and the expected
        // string then has no Z.
        assertEquals("2024-12-18T23:00:00", event.getStopDateForAllDay());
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
    public void aFirstFilterSaveOfOneUnitShowsOnlyItsChildrenAtOnce() {
        AppDriver app = new AppDriver();
        app.logIn();
        // Attendance is opened first so that the unfiltered list, with other units' children, has
        // loaded before the filter is saved.
        section(app, "oppmøte");
        app.waitFor("Lucas Nilsen");
        app.tap("menuFilter");
        app.tap("Tyttebær");
        app.tap("Lagre");
        app.waitFor("Jakob Larsen");
        // After the first Tyttebær child shows, this waits a further 1.5 s, so that a late refresh
        // would have brought other units' children back before the negative check.
        app.idle(1500);
        assertFalse(app.screenText(), app.screenText().contains("Lucas Nilsen"));
    }

    @Test
    public void dailyNotesTabsShowActiveAndExpiredNotesAndTheDetail() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap("Dagsnotater");
        app.waitFor("Hentes av bestefar i dag kl. 14.");
        // The active tab must lose the expired note once the pager has settled, and the empty
        // message must not show.
        waitUntilGone(app, "Husk ekstra skift");
        assertFalse(app.screenText().contains("Ingen dagsnotater"));
        app.tap("Utløpte");
        app.waitFor("Husk ekstra skift, våte klær i går.");
        waitUntilGone(app, "Hentes av bestefar"); // the tab that was left goes once the pager has settled
        app.tap("Husk ekstra skift, våte klær i går.");
        app.waitFor("Jakob Larsen");
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo"));
        // The expired note's range runs from six to four days ago, e.g. 11.12.2024 — 13.12.2024
        // when today is 17.12.2024.
        app.waitFor(today.minusDays(6).format(DAY) + " — " + today.minusDays(4).format(DAY));
    }

    @Test
    public void backFromAnExpiredNoteReturnsToTheExpiredTabAndItsSearch() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap("Dagsnotater");
        app.tap("Utløpte");
        waitUntilGone(app, "Hentes av bestefar");
        app.tap("search_button");
        app.type("search_src_text", "Husk");
        app.tap("Husk ekstra skift, våte klær i går.");
        app.waitFor("Jakob Larsen");
        app.back();
        app.waitFor("Husk ekstra skift, våte klær i går.");
        // The search field appears in the screen text as [id: text], so this checks that the query
        // is kept through back navigation.
        assertTrue(app.describe(), app.screenText().contains("[search_src_text: Husk]"));
    }

    @Test
    public void dailyNoteIsCreatedForAPickedChildAndEdited() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap("Dagsnotater");
        app.menu("Legg til");
        app.tap("Velg et barn");
        app.scrollTo("Ella Pedersen");
        app.tap("Ella Pedersen");
        app.tap("Bekreft");
        String note = "Sover lett " + System.nanoTime();
        app.type("noteEdit", note);
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Oslo")), stop = today.plusDays(1);
        app.tap("textView6"); // the stop date row
        // If tomorrow is the 1st, the picker, which still shows today's month, must turn a page
        // first.
        if (stop.getDayOfMonth() == 1) app.tap("month_navigation_next");
        app.choose(String.valueOf(stop.getDayOfMonth()));
        app.tap("OK");
        app.tap("Lagre");
        app.scrollTo(note);
        app.tap(note);
        app.waitFor("Ella Pedersen");
        app.waitFor(today.format(DAY) + " — " + stop.format(DAY));
        app.menu("Rediger");
        app.type("noteEdit", note + " etter tur");
        app.tap("Lagre");
        app.waitFor(note + " etter tur");
        assertTrue(app.describe(), app.describe().contains("DailyNoteDetailFragment"));
    }

    @Test
    public void stopDatePickerRefusesADayBeforeTheStart() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menuCreate");
        // The form shows start and stop as date-and-time lines; the first match is the start and
        // the second the stop.
        Matcher m = Pattern.compile("(?m)^(\\d\\d\\.\\d\\d\\.\\d{4}) \\d\\d:\\d\\d$").matcher(app.screenText());
        assertTrue(m.find());
        String start = m.group(); // the next quarter hour
        LocalDate before = LocalDate.parse(m.group(1), DAY).minusDays(1);
        assertTrue(m.find());
        String stop = m.group(); // 15 minutes on
        app.tap(stop);
        // The picker opens on the stop's month; if the day before the start lies in the previous
        // month, e.g. with a start on 1 Jan, it turns back one page.
        if (!YearMonth.from(LocalDate.parse(m.group(1), DAY)).equals(YearMonth.from(before))) app.tap("month_navigation_previous"); // the picker shows the stop's month
        app.choose(String.valueOf(before.getDayOfMonth()));
        app.tap("OK");
        app.tap("OK");
        String shown = app.screenText();
        // The refused day must not appear, and start and stop must still stand unchanged as whole
        // lines.
        assertFalse(shown, shown.contains(before.format(DAY)));
        assertTrue(shown, shown.contains(start + "\n") && shown.contains(stop + "\n"));
    }
}
