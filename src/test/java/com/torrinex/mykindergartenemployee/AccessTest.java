/*
 * Drives the whole app through AppDriver to check how an employee gets in and out: choosing a
 * municipality and kindergarten, setting and entering the PIN, locking after time away, switching
 * and removing accounts, and logging out when a sign-in expires. Helpers resolve AuthDelegate from
 * Koin to read stored accounts and tokens. They also send raw HTTP requests to the backend at the
 * backend.url system property, so a test can end a session or revoke a token outside the app. Each
 * test builds a new AppDriver, and the two that call newProcessLifecycle end with leaveEveryScreen
 * in a finally block.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate;
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowToast;

/** Access: onboarding, log in, PIN, switch user, log out on an expired sign-in, the main flow's frame. */
public class AccessTest extends JobTest {
    /** Longer away than the 15 s after which the app asks for the PIN again. */
    private static final long AWAY = 16000;

    /**
     * Compared with activity class names as plain strings, so renaming an activity breaks these
     * assertions.
     */
    private static String screen(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    /**
     * Looked up on each call, so an assertion sees the accounts and tokens as they stand at that
     * moment.
     */
    private static AuthDelegate auth() {
        return KoinJavaComponent.get(AuthDelegate.class);
    }

    /** A request to the backend stand-in as another client makes it; returns the status. */
    private static int call(String method, String path, String form, String... headers) throws IOException {
        // The path is appended to the property with no separator added, as with "v1/session".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setRequestMethod(method);
        // headers holds name/value pairs: four strings give two headers, and an odd count throws
        // on the missing value.
        for (int i = 0; i < headers.length; i += 2) c.setRequestProperty(headers[i], headers[i + 1]);
        // A null form sends no body, as for the DELETE in logOutRevokesTheTokenAndWipesTheUser.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the status sends the request; error statuses come back as numbers rather than
        // exceptions.
        return c.getResponseCode();
    }

    /** Whether the sign-in stand-in still accepts {@code accessToken} (it has no route that tells). */
    private static boolean live(String accessToken) {
        // Reads the backend's map of accepted access tokens; a token counts as live while it is a
        // key there.
        return ((Map<?, ?>) AppDriver.backendState("access")).containsKey(accessToken);
    }

    /** Confirms the session-expired alert; the app then logs the user out. */
    private static void confirmExpiredSession(AppDriver app) {
        app.waitFor(app.app().getString(R.string.dialog_base_alert_dialog_fragment_message_session_expired));
        app.tap("OK");
        // Waiting for the add-employee button shows the select-user screen is up before the checks
        // that no stored user and no accounts remain. The list is the failure message, so a
        // failure prints what is left.
        app.waitFor("Legg til ansatt");
        assertEquals("SelectUserFlowActivity", screen(app));
        assertNull(auth().getStoredUserInfo());
        assertTrue(String.valueOf(auth().getAccountsData().getValue()), auth().getAccountsData().getValue().isEmpty());
    }

    /** Taps a PIN by the digits shown on the pad. */
    private static void tapPin(AppDriver app, String pin) {
        // Digits are found by their labels on the pad; the idle lets the screen react to the full
        // entry before the caller checks it.
        for (char c : pin.toCharArray()) app.tap(String.valueOf(c));
        app.idle(1000);
    }

    @Test
    public void onboardingOpensFromMore() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.scrollTo("Introduksjon");
        app.tap("Introduksjon");
        app.waitFor("Oppmøte");
        app.tap("Neste");
        app.waitFor("Fravær");
        app.tap("Tilbake");
        app.waitFor("Oppmøte");
        app.tap("Hopp over");
        assertTrue(app.describe(), app.describe().contains("fragment: MoreFragment"));
    }

    @Test
    public void logInAtAnotherMunicipalityShowsItsEmployee() {
        AppDriver app = new AppDriver();
        app.logIn("Fjordby kommune", "Havblikk barnehage", "654321");
        app.tap("menu_more");
        assertTrue(app.screenText(), app.screenText().contains("Ola Berg"));
    }

    @Test
    public void relaunchAsksForThePinAndTheRightPinUnlocks() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.relaunch(AWAY);
        app.waitFor("Skriv inn PIN-koden din");
        tapPin(app, "123456");
        assertEquals("MainFlowActivity", screen(app));
    }

    @Test
    public void comingBackFromTheBackgroundAfterAWhileAsksForThePin() throws Exception {
        AppDriver app = new AppDriver();
        app.newProcessLifecycle();
        try {
            app.logIn();
            app.goHomeAndReturn(AWAY);
            app.waitFor("Skriv inn PIN-koden din");
            tapPin(app, "123456");
            assertEquals("MainFlowActivity", screen(app));
        } finally {
            app.leaveEveryScreen();
        }
    }

    @Test
    public void aLinkOpenedOverThePinScreenAsksForThePinThenShowsItsTab() throws Exception {
        AppDriver app = new AppDriver();
        app.newProcessLifecycle();
        try {
            app.logIn();
            app.goHomeAndReturn(AWAY);
            app.waitFor("Skriv inn PIN-koden din");
            app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.mykindergarten.employee://messages")));
            assertEquals("EnterPinActivity", screen(app));
            tapPin(app, "123456");
            app.waitFor("Samtaler");
            assertEquals(R.id.menu_messages, ((BottomNavigationView) app.find("bottomNavigation")).getSelectedItemId());
        } finally {
            app.leaveEveryScreen();
        }
    }

    @Test
    public void fiveWrongPinsLockOutToTheStoredProfileWhichUnlocksAgain() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.relaunch(AWAY);
        tapPin(app, "000000");
        app.waitFor("Feil PIN-kode. Prøv igjen.");
        tapPin(app, "000000");
        tapPin(app, "000000");
        app.waitFor("Feil PIN-kode. 2 forsøk igjen.");
        tapPin(app, "000000");
        tapPin(app, "000000");
        assertEquals("SelectUserFlowActivity", screen(app));
        app.tap("Kari");
        app.tap("Bekreft");
        app.waitFor("Skriv inn PIN-koden din");
        tapPin(app, "123456");
        assertEquals("MainFlowActivity", screen(app));
    }

    @Test
    public void addAnAccountThenDeleteAStoredProfile() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.relaunch(AWAY);
        app.tap("Bytt bruker");
        app.tap("Legg til ansatt");
        app.tap("Fjordby kommune");
        app.tap("Bekreft");
        app.tap("loginButton");
        app.tap("Havblikk barnehage");
        app.tap("Bekreft");
        app.idle(1500);
        // Two enterPin calls set the new PIN and then confirm it.
        app.enterPin("654321");
        app.enterPin("654321");
        app.tap("Hopp over");
        app.tap("menu_more");
        app.tap("Bytt bruker");
        app.waitFor("Ola");
        app.waitFor("Kari");
        assertEquals("SelectUserFlowActivity", screen(app));
        // Session ids are keyed by first name and taken before removal, while both accounts are
        // still listed.
        Map<String, String> sessionIds = new java.util.HashMap<>();
        for (UserFullInfo u : auth().getAccountsData().getValue()) sessionIds.put(u.getUser().getFirstName(), u.getSession().getSessionId());
        String first = ((TextView) app.find("nameView")).getText().toString();
        // The test does not fix the list order, so it removes whichever profile is shown first and
        // keeps the other.
        String other = first.equals("Kari") ? "Ola" : "Kari";
        app.tap("avatarView");
        app.tap("Fjern");
        app.idle(1500);
        assertNull(app.screenText(), app.find(first));
        assertTrue(app.screenText(), app.find(other) != null);
        // The backend must have ended the removed profile's session and kept the other's.
        Map<?, ?> sessions = (Map<?, ?>) AppDriver.backendState("sessions");
        assertFalse(sessions.containsKey(sessionIds.get(first)));
        assertTrue(sessions.containsKey(sessionIds.get(other)));
        app.tap(other);
        app.tap("Bekreft");
        app.waitFor("Skriv inn PIN-koden din");
        // Each remaining profile unlocks with the PIN it was set up with.
        tapPin(app, other.equals("Kari") ? "123456" : "654321");
        assertEquals("MainFlowActivity", screen(app));
    }

    @Test
    public void switchingBackToTheSameUserShowsTheUnreadBadgeAgain() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.idle(1000);
        int unread = ((BottomNavigationView) app.find("bottomNavigation")).getBadge(R.id.menu_messages).getNumber();
        app.tap("menu_more");
        app.tap("Bytt bruker");
        app.tap("Kari");
        app.tap("Bekreft");
        app.waitFor("Skriv inn PIN-koden din");
        tapPin(app, "123456");
        app.idle(1000);
        BadgeDrawable badge = ((BottomNavigationView) app.find("bottomNavigation")).getBadge(R.id.menu_messages);
        assertTrue(unread > 0 && badge != null && badge.isVisible() && badge.getNumber() == unread);
    }

    @Test
    public void bottomNavigationSwitchesAmongTheTabs() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_groups");
        assertTrue(app.describe().contains("fragment: ChildrenFragment"));
        app.tap("menu_daily_notes");
        assertTrue(app.describe().contains("fragment: DiaryTabsFragment"));
        app.tap("menu_messages");
        assertTrue(app.describe().contains("fragment: MessagesFragment"));
        app.tap("menu_more");
        assertTrue(app.describe().contains("fragment: MoreFragment"));
        app.tap("menu_home");
        assertTrue(app.describe().contains("fragment: CalendarFragment"));
    }

    @Test
    public void kindergartenCancelAndPinBackspaceShowTheirWords() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("Eikvik kommune");
        app.tap("Bekreft");
        app.tap("loginButton");
        app.tap("Avbryt");
        assertTrue(app.describe(), app.describe().contains("fragment: LoginFragment"));
        app.tap("loginButton");
        app.tap("Solsikken barnehage");
        app.tap("Bekreft");
        app.idle(1500);
        assertTrue(app.screenText(), app.screenText().contains("\nSlett\n"));
        tapPin(app, "12");
        app.tap("Slett");
        tapPin(app, "23456");
        app.enterPin("123456");
        app.waitFor("Oppmøte");
    }

    /** The screen's buttons show these words (a list item named by {@code shown} has come first). */
    private static void buttons(AppDriver app, String shown, String... words) {
        app.waitFor(shown);
        for (String w : words) assertTrue(app.screenText(), app.screenText().contains("<" + w + ">"));
    }

    @Test
    public void loginScreensSidewaysShowTheirButtonsWordsAndTheServiceStatus() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_more");
        app.tap("Bytt bruker");
        app.rotate();
        buttons(app, "Kari", "Driftsstatus", "Legg til ansatt", "Bekreft");
        app.tap("Driftsstatus");
        app.waitFor("Komponenter");
        app.back();
        app.tap("Legg til ansatt");
        buttons(app, "Fjordby kommune", "Avbryt", "Bekreft");
        app.tap("Fjordby kommune");
        app.tap("Bekreft");
        buttons(app, "Velkommen", "Logg inn", "Driftsstatus");
        app.tap("Driftsstatus");
        app.waitFor("Komponenter");
        app.back();
        app.tap("Logg inn");
        buttons(app, "Havblikk barnehage", "Avbryt", "Bekreft");
        app.rotate();
        buttons(app, "Havblikk barnehage", "Avbryt", "Bekreft");
    }

    @Test
    public void sidewaysSetPinShowsItsWordsAndDigitsAndErases() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("Eikvik kommune");
        app.tap("Bekreft");
        app.tap("loginButton");
        app.tap("Solsikken barnehage");
        app.tap("Bekreft");
        app.idle(1500);
        app.rotate();
        String text = app.screenText();
        // The pad must list 7, 8, 9, switch user, 0 and Delete in this order, with Delete as plain
        // text.
        assertTrue(text, text.contains("Velg en PIN-kode\n") && text.contains("<7>\n<8>\n<9>\n<Bytt bruker>\n<0>\nSlett\n"));
        tapPin(app, "12");
        app.tap("Slett");
        tapPin(app, "23456");
        app.rotate();
        app.enterPin("123456");
        app.waitFor("Oppmøte");
    }

    @Test
    public void loginRefusesNoMunicipalityAndAMismatchedPin() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("Bekreft");
        assertTrue(app.describe().contains("fragment: SelectMunicipalityFragment"));
        app.tap("Eikvik kommune");
        app.tap("Bekreft");
        app.tap("loginButton");
        app.tap("Solsikken barnehage");
        app.tap("Bekreft");
        app.idle(1500);
        app.enterPin("111111");
        app.enterPin("222222");
        app.waitFor("PIN-kodene var ikke like. Prøv igjen.");
        assertEquals("PIN-kodene er ikke like", ShadowToast.getTextOfLatestToast());
        assertEquals("SetPinActivity", screen(app));
        app.enterPin("111111");
        app.enterPin("111111");
        app.waitFor("Oppmøte");
    }

    @Test
    public void logOutRevokesTheTokenAndWipesTheUser() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        assertEquals(200, call("DELETE", "v1/session", null, "Authorization", "Bearer " + auth().getUserInfo().getToken().getAccessToken(),
                "SessionId", auth().getUserInfo().getSession().getSessionId()));
        app.tap("menu_groups");
        app.waitFor("OK");
        app.idle(1500); // the requests still under way settle, so the token shown is the one the app logs out with
        String token = auth().getUserInfo().getToken().getAccessToken();
        assertTrue(live(token));
        confirmExpiredSession(app);
        assertFalse(live(token));
    }

    @Test
    public void expiredSignInLogsOutAndWipesTheUser() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        String refresh = auth().getUserInfo().getToken().getRefreshToken();
        assertEquals(200, call("POST", "connect/revocation", "client_id=employee&token=" + URLEncoder.encode(refresh, "UTF-8")));
        app.tap("menu_messages");
        confirmExpiredSession(app);
    }
}
