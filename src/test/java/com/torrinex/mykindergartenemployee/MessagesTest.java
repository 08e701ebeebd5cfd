package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab: conversations and chat with guardians, group messages (announcements). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }

    private static AppDriver messages() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_messages");
        return app;
    }

    @Test
    public void hubShowsBothTabsAndOpensTheUnitFilter() {
        AppDriver app = messages();
        app.waitFor("Emma Hansen");
        app.tap("Gruppemeldinger");
        app.waitFor("Planleggingsdag");
        app.tap("action_filter");
        assertTrue(app.describe(), app.describe().contains("UnitFilteringFragment"));
    }

    @Test
    public void conversationsPerChildAndStartingOne() {
        AppDriver app = messages();
        app.waitFor("Emma Hansen");
        app.waitFor("Sofie Olsen");
        app.tap("action_create_message");
        app.tap("Noah Johansen");
        app.tap("selectButton");
        app.waitFor("Noah trenger nye votter, kan dere sjekke hylla?");
        assertTrue(app.describe().contains("ChatFragment"));
    }

    @Test
    public void chatSendsAMessageThatComesBackFromTheServer() {
        AppDriver app = messages();
        app.tap("Emma Hansen");
        app.waitFor("Jeg henter i dag, rundt kl. 15.");
        app.type("inputField", "Hei fra chat-testen");
        app.tap("text_input_end_icon");
        app.waitFor("Hei fra chat-testen");
        app.back();
        app.tap("Emma Hansen");
        // the chat drops its local copy on opening and loads the history again
        app.waitFor("Jeg henter i dag, rundt kl. 15.");
        app.waitFor("Hei fra chat-testen");
    }

    @Test
    public void emptyChatMessageIsNotSent() {
        AppDriver app = messages();
        app.tap("Sofie Olsen");
        app.waitFor("Sofie er syk i dag og i morgen.");
        String before = app.screenText();
        app.tap("text_input_end_icon");
        app.idle(1000);
        assertTrue(app.screenText().equals(before));
    }

    @Test
    public void announcementDetailShowsItsReceivers() {
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.tap("Planleggingsdag");
        app.waitFor("Barnehagen holder stengt for planleggingsdag. Husk å melde fra om ferie.");
        app.tap("3 mottakere");
        app.waitFor("Mottakere");
        app.waitFor("Tyttebær");
        app.waitFor("2 barn");
    }

    @Test
    public void createdAnnouncementIsPublishedThroughTheServer() {
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.menu("Ny melding til grupper");
        app.type("descriptionInput", "Sommerfest");
        app.type("titleInput", "Velkommen til sommerfest");
        app.tap("container");
        app.tap("Blåbær");
        app.menu("Bekreft");
        app.waitFor("Emma, Jakob, Noah, Sofie");
        app.tap("saveButton");
        app.tap("Send");
        // the status bar of the background work reports the create worker's answer
        app.waitFor("Meldingen ble publisert.");
        app.waitFor("Sommerfest");
    }
}
