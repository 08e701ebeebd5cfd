package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate;
import android.widget.TextView;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** Access: onboarding, log in, PIN, switch user, log out on an expired sign-in, the main flow's frame. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {
    /** Longer away than the 15 s after which the app asks for the PIN again. */
    private static final long AWAY = 16000;

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }

    private static String screen(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    /** Taps a PIN by the digits shown on the pad. */
    private static void tapPin(AppDriver app, String pin) {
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
        app.enterPin("654321");
        app.enterPin("654321");
        app.tap("Hopp over");
        app.relaunch(AWAY);
        app.tap("Bytt bruker");
        app.waitFor("Ola");
        app.waitFor("Kari");
        String first = ((TextView) app.find("nameView")).getText().toString();
        app.tap("avatarView");
        app.tap("Fjern");
        app.idle(1500);
        assertNull(app.screenText(), app.find(first));
        assertTrue(app.screenText(), app.find(first.equals("Kari") ? "Ola" : "Kari") != null);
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
        assertEquals("SetPinActivity", screen(app));
        app.enterPin("111111");
        app.enterPin("111111");
        app.waitFor("Oppmøte");
    }
}
