package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sleeping list and counting lists, reached from the More tab (a tall screen, so whole lists show). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ListsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }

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
        assertFalse(app.screenText().contains("Noah"));
        app.tap("Barn som sover");
        app.tap("iconView");
        app.tap("Noah Johansen");
        app.back();
        app.tap("Legg til");
        app.waitFor("Noah");
        assertTrue(app.describe().contains("fragment: SleepingListFragment"));
    }

    private static String firstEntry(String text) {
        for (String line : text.split("\n")) if (line.contains(" — ")) return line;
        throw new AssertionError("no sleep entry in " + text);
    }

    @Test
    public void aCreatedCountingListComesBackWithItsCounts() {
        AppDriver app = open("Tellelister");
        app.tap("Opprett");
        app.tap("Blåbær");
        app.tap("Neste");
        app.tap("Emma");
        app.tap("Lagre");
        app.idle(1000);
        while (app.find("Kari Nordmann") == null) app.back();
        app.tap("Tellelister");
        app.waitFor("Opprett");
        assertTrue(app.screenText(), app.screenText().contains("\n1\n1\n"));
        app.tap("1");
        app.waitFor("Emma");
        assertTrue(app.describe(), app.describe().contains("CountingListDetailFragment"));
    }
}
