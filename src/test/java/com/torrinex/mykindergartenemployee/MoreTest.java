/*
 * Drives the logged-in app through the More tab with AppDriver, which taps views by text or id,
 * waits for text and reads the screen's text. Most tests start from more() and check the menu
 * rows, the consents screens with their counts, colours and child lists, and the language and
 * notification settings across restart(). Others check the FAQ and news lists, the service status
 * page, and the links that leave the app, which startedBy() reads back. The consents flag is read
 * from a system property, and clearFlag() removes it after every test.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The More tab and the screens it opens (a tall screen, so the whole menu shows). */
@Config(qualifiers = "h1600dp")
public class MoreTest extends JobTest {
    /**
     * Runs after every test, including the one that sets the flag to false, so that value is not
     * read by the next test.
     */
    @After
    public void clearFlag() {
        System.clearProperty("launchdarkly.flag.consents");
    }

    /**
     * Shared start of most tests: logs in, taps the bottom navigation's More item by its id name,
     * and returns only once Kari Nordmann is on screen, so later taps find the menu rows.
     */
    private static AppDriver more() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.waitFor("Kari Nordmann");
        return app;
    }

    /** The app is closed and opened again; it asks for the PIN when it locked meanwhile. */
    private static void restart(AppDriver app) {
        app.relaunch(1000);
        app.idle(1500);
        // The PIN pad appears only when the app locked during the relaunch; when find returns null
        // the app is used as it opened.
        if (app.find("oneButton") != null) app.enterPin("123456");
        app.idle(1000);
    }

    /** Taps a row and returns the intent it started outside the app (AppDriver.idle would drop it). */
    private static Intent startedBy(AppDriver app, String text) {
        // The matched text view is often not clickable itself, so the loop walks up its parents to
        // the row that holds the click.
        View v = app.waitFor(text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // The start is read straight from the application's shadow before any idle could drop it;
        // it is null when the click started nothing.
        return shadowOf(app.app()).getNextStartedActivity();
    }

    @Test
    public void theMenuShowsTheUserAndItsEntriesAndSwitchesUser() {
        AppDriver app = more();
        String text = app.screenText();
        // Each expected row is asserted on its own, so a failure names the missing entry along
        // with the whole screen text.
        for (String s : new String[]{"Tellelister", "Soveliste", "Dagsnotater", "Samtykker", "Språk", "Varsler",
                "Ofte stilte spørsmål", "Driftsstatus", "Nyheter", "Brukerveiledning", "Personvernerklæring"})
            assertTrue(s + " in " + text, text.contains(s));
        // Switching user must leave the main screen for SelectUserFlowActivity, which lists the
        // user again.
        app.tap("Bytt bruker");
        app.idle(1000);
        assertEquals("SelectUserFlowActivity", app.current().getClass().getSimpleName());
        app.waitFor("Kari");
    }

    /** Every screen of the tabs that shows the toolbar (not a dialog, not full-screen) has the title it shows there. */
    @Test
    public void everyScreenWithTheToolbarHasATitle() {
        AppDriver app = more();
        List<String> untitled = new ArrayList<>();
        // Each NavHostFragment in the activity holds one navigation graph, and every hosted graph
        // is walked.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment) untitled(((NavHostFragment) f).getNavController().getGraph(), untitled);
        assertTrue(untitled.toString(), untitled.isEmpty());
    }

    /**
     * Recurses into nested graphs and adds the display name of each leaf destination with no
     * label. It skips FloatingWindow destinations such as dialogs and any destination whose name
     * contains fullscreen_destination. For example, a graph with one labelled fragment and a
     * nested graph holding one unlabelled fragment adds only that fragment's name.
     */
    private static void untitled(NavGraph graph, List<String> out) {
        for (NavDestination d : graph) {
            if (d instanceof NavGraph) untitled((NavGraph) d, out);
            else if (!(d instanceof FloatingWindow) && !d.getDisplayName().contains("fullscreen_destination") && d.getLabel() == null)
                out.add(d.getDisplayName());
        }
    }

    @Test
    public void theConsentsButtonFollowsItsFlag() {
        // Set before more(), so the flag is already false when the menu is built.
        System.setProperty("launchdarkly.flag.consents", "false");
        AppDriver app = more();
        assertFalse(app.screenText().contains("Samtykker"));
    }

    @Test
    public void consentsShowTheServersCountsAndTheChildrenOfEach() {
        AppDriver app = more();
        app.tap("Samtykker");
        app.waitFor("Fotografering");
        // The photo consent's counts as the server reports them: 2 declined and 6 approved, shown
        // in that order under the title.
        assertTrue(app.screenText(), app.screenText().contains("Fotografering\n2 avslått\n6 godkjent"));
        // The badges' fill colours are compared by channel rather than by exact value: approved
        // must be more green than red, and declined more red than green.
        int approved = ((MaterialShapeDrawable) app.find("6 godkjent").getBackground()).getFillColor().getDefaultColor();
        int declined = ((MaterialShapeDrawable) app.find("2 avslått").getBackground()).getFillColor().getDefaultColor();
        assertTrue(Color.green(approved) > Color.red(approved) && Color.red(declined) > Color.green(declined));
        app.tap("Fotografering");
        app.waitFor("Fotosamtykke gitt");
        // 6 approved of 8 children agrees with the 2 plus 6 counted on the list.
        assertTrue(app.screenText(), app.screenText().contains("6 av 8 barn"));
        app.tap("Fotosamtykke avslått");
        app.waitFor("Sofie Olsen");
        app.scrollTo("Lucas Nilsen"); // not answered: listed among the declined, as counted above
    }

    @Test
    public void consentChildrenShowTheirPicturesSmall() {
        AppDriver app = more();
        app.tap("Samtykker");
        app.tap("Fotografering");
        app.tap("Fotosamtykke avslått");
        View picture = ((View) app.waitFor("Sofie Olsen").getParent()).findViewById(R.id.avatarImageView);
        // The avatar must be 40dp tall, which is scaled by the display density and rounded to
        // whole pixels, for example 80 pixels at density 2.
        assertEquals(Math.round(40 * picture.getResources().getDisplayMetrics().density), picture.getHeight());
    }

    @Test
    public void aChosenLanguageShowsAndStaysAfterARestart() {
        AppDriver app = more();
        app.tap("Språk");
        app.choose("English");
        app.idle(1500);
        app.tap("menu_more");
        app.waitFor("Language");
        // After the restart the menu must still read Language and no longer Språk, so the choice
        // was stored and not only applied to the running screens.
        restart(app);
        app.tap("menu_more");
        app.waitFor("Language");
        assertFalse(app.screenText().contains("Språk"));
    }

    @Test
    public void tappingTheOpenTabReturnsToItsMenuThatStillOpensItsEntries() {
        AppDriver app = more();
        app.tap("Språk");
        app.waitFor("English");
        // Tapping the already selected More tab on the language screen must return to the menu,
        // and its rows must still open their screens, checked here with the daily notes text.
        app.tap("menu_more");
        app.tap("Dagsnotater");
        app.waitFor("Hentes av bestefar i dag kl. 14.");
    }

    @Test
    public void aNotificationSettingIsSavedOnTheServerAndStaysAfterARestart() {
        AppDriver app = more();
        app.tap("Varsler");
        // The switch's state is read first, so the test asserts a flip whatever state the server
        // starts with.
        boolean before = ((android.widget.CompoundButton) app.waitFor("Tyttebær")).isChecked();
        app.tap("Tyttebær");
        // Gives the change time to reach the server before the restart reloads the settings.
        app.idle(1000);
        restart(app);
        app.tap("menu_more");
        app.tap("Varsler");
        assertEquals(!before, ((android.widget.CompoundButton) app.waitFor("Tyttebær")).isChecked());
    }

    @Test
    public void faqCardsOpenAndWhatsNewListsTheReleases() {
        AppDriver app = more();
        app.tap("Ofte stilte spørsmål");
        String closed = app.screenText();
        app.tap("Hvordan bytter jeg språk?");
        // An opened card adds its answer to the screen, so the text grows; no exact answer text is
        // checked.
        assertTrue(app.screenText().length() > closed.length());
        app.back();
        app.tap("Nyheter");
        app.waitFor("1.3.22 (19 mai 2025)");
    }

    @Test
    public void aClosedFaqCardsBodyLeavesTheList() {
        AppDriver app = more();
        app.tap("Ofte stilte spørsmål");
        app.tap("Hvordan bytter jeg språk?");
        // The second tap closes the card again; the list must then hold exactly as many child
        // views as its adapter has items, so no extra view of the closed body stays in it.
        app.tap("Hvordan bytter jeg språk?");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerView");
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    @Test
    public void serviceStatusShowsWhatTheStatusPageReportsFromMoreAndSelectUser() {
        AppDriver app = more();
        app.tap("Driftsstatus");
        app.waitFor("Komponenter");
        // Both status words must appear, one for a component's state and one for an incident's, as
        // the status page reports them.
        assertTrue(app.screenText(), app.screenText().contains("Begrenset"));
        assertTrue(app.screenText(), app.screenText().contains("Undersøkes"));
        app.back();
        // The same status screen must also open from the user switcher's own Driftsstatus entry.
        app.tap("Bytt bruker");
        app.tap("Driftsstatus");
        app.waitFor("Komponenter");
    }

    @Test
    public void serviceStatusOpensFromTheLoginScreen() {
        // Starts without logging in: after the municipality is picked and confirmed, the login
        // screen itself must offer the status entry.
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("Eikvik kommune");
        app.tap("Confirm");
        app.tap("Driftsstatus");
        app.waitFor("Komponenter");
        assertTrue(app.screenText(), app.screenText().contains("Begrenset"));
    }

    @Test
    public void externalLinksOpenTheirPagesOutsideTheApp() {
        AppDriver app = more();
        Intent privacy = startedBy(app, "Personvernerklæring");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy and accessibility pages are checked by their full address, the user guide
        // only by its action.
        assertEquals("http://127.0.0.1/eikvik/personvern", privacy.getDataString());
        assertEquals("http://127.0.0.1/eikvik/tilgjengelighet", startedBy(app, "Tilgjengelighetserklæring").getDataString());
        assertEquals(Intent.ACTION_VIEW, startedBy(app, "Brukerveiledning").getAction());
    }
}
