package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The messages tab: conversations and chat with guardians, group messages (announcements). */
public class MessagesTest extends JobTest {
    /** Files in the device's documents, where the system's file picker finds them. */
    public static class Documents {
        /** The person picks the document {@code name} in the picker the app opened. */
        static void pick(AppDriver app, String name) {
            // Each call makes a new temporary directory, so two picks of the same name never
            // clash; the bytes always begin with a PDF header followed by the name, whatever
            // extension the name has.
            try {
                java.nio.file.Path file = java.nio.file.Files.createTempDirectory("documents").resolve(name);
                java.nio.file.Files.write(file, ("%PDF-1.4 " + name).getBytes(StandardCharsets.UTF_8));
                app.pick(file.toString());
            } catch (java.io.IOException e) {
                // Wrapping the IOException in an unchecked exception spares every caller a throws
                // clause and still fails the test.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The items of one area of the backend stand-in's data, where another device of the kindergarten puts its own. */
    private static JsonArray backendData(String area) {
        // seed adds to this array, and the seen-message test removes from it, before checking what
        // the app shows; those checks hold only if this array is the data the backend serves.
        return ((JsonObject) AppDriver.backendState("store", "db")).getAsJsonArray(area);
    }

    /**
     * The text is parsed as one JSON value and appended as the area's last item; values
     * concatenated into it are not escaped, so they must not contain a double quote or a
     * backslash.
     */
    private static void seed(String area, String json) {
        backendData(area).add(JsonParser.parseString(json));
    }

    /**
     * The result is UTC with seconds and no offset or zone, in the form yyyy-MM-dd'T'HH:mm:ss;
     * hoursAgo(0) is the current moment, which makes a seeded message the newest one.
     */
    private static String hoursAgo(int hours) {
        return LocalDateTime.now(ZoneOffset.UTC).minusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** An active announcement of the test's own to Lucas, published a day ago, with the given attachments. */
    private static void announcement(String title, String content, String attachments) {
        // The start 24 hours back, with publishNow set and no stop date, puts the announcement in
        // the active list at once. attachments is inserted raw between the brackets, so an empty
        // string gives an empty array and one object gives a single file.
        seed("announcements", "{\"id\": \"ann-" + System.nanoTime() + "\", \"organizationId\": \"kg-solsikken\", \"version\": \"1\","
                + "\"title\": \"" + title + "\", \"content\": \"" + content + "\", \"publishNow\": true, \"startDate\": \"" + hoursAgo(24)
                + "\", \"stopDate\": null, \"createdDate\": \"" + hoursAgo(24) + "\", \"createdBy\": {\"firstName\": \"Kari\", \"lastName\": \"Nordmann\"},"
                + "\"receivers\": [{\"childId\": \"c-lucas\", \"groupIds\": [\"u-tyttebaer\"]}], \"attachments\": [" + attachments + "], \"seen\": {}}");
    }

    /** Opens the search field above the announcements, as a tap on its magnifier does, and types {@code text}. */
    private static void search(AppDriver app, String text) {
        View list = app.waitFor("announcementsRecyclerView");
        SearchView search = ((View) list.getParent().getParent()).findViewById(R.id.searchView);
        search.setIconified(false);
        search.setQuery(text, false);
        app.idle();
    }

    private static void waitUntilGone(AppDriver app, String text) {
        // Polls at most 50 times at 200 ms, about ten seconds, and the assertion message carries
        // describe() so a failure shows the whole screen.
        for (int i = 0; i < 50 && app.screenText().contains(text); i++) app.idle(200);
        assertFalse(app.describe(), app.screenText().contains(text));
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
        app.scrollTo("Sofie Olsen");
        app.tap("action_create_message");
        app.scrollTo("Noah Johansen");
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
        app.waitFor("Emma Hansen");
        app.scrollTo("Sofie Olsen");
        app.tap("Sofie Olsen");
        app.waitFor("Sofie er syk i dag og i morgen.");
        String before = app.screenText();
        app.tap("text_input_end_icon");
        app.idle(1000);
        // The whole screen text is compared, so any change within a second of tapping send on an
        // empty field, such as a new bubble, fails the test.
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
    public void aPdfThatCannotBeShownIsLoadedAgainOnRetry() {
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.scrollTo("Foreldremøte");
        app.tap("Foreldremøte");
        app.tap("Saksliste foreldremote.pdf");
        // pdfium is native and fails under Robolectric: the viewer's error dialog offers to load again
        app.tap("Prøv igjen");
        app.waitFor("Prøv igjen");
        assertTrue(app.describe(), app.describe().contains("fragment: PdfViewerFragment"));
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
        // These four names appear only after Bekreft, once the children of Blåbær have become the
        // receivers.
        app.waitFor("Emma, Jakob, Noah, Sofie");
        app.scrollTo("Publiser nå");
        app.tap("Publiser nå");
        app.tap("endRow"); // the stop date: the start's day, as the picker offers
        app.tap("OK");
        app.tap("saveButton");
        app.tap("Send");
        // the status bar of the background work reports the create worker's answer
        app.waitFor("Meldingen ble lagret.");
        View row = (View) app.waitFor("Velkommen til sommerfest").getParent();
        // timeText is looked up inside the new row, not on the whole screen; if it were shown, the
        // announcement would have been treated as scheduled.
        assertFalse("published now, not scheduled", row.findViewById(R.id.timeText).isShown());
    }

    @Test
    public void aStartTimePickedForAnAnnouncementIsTaken() {
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.menu("Ny melding til grupper");
        app.tap("startRow");
        LocalDate tomorrow = LocalDate.now(ZoneId.of("Europe/Oslo")).plusDays(1); // today's picker starts at the next half hour
        // The calendar opens on the current month, so a tomorrow that falls on the 1st needs one
        // step forward first. For example, on the 31st tomorrow is day 1, and "1" is chosen on the
        // next month's page.
        if (tomorrow.getDayOfMonth() == 1) app.tap("month_navigation_next");
        app.choose(String.valueOf(tomorrow.getDayOfMonth()));
        app.tap("OK");
        app.setTime("14:30");
        // Any screen line carrying a dd.MM.yyyy date with 14:30 passes, so the date is not checked
        // beyond its shape.
        assertTrue(app.describe(), app.screenText().lines().anyMatch(l -> l.matches("\\d\\d\\.\\d\\d\\.\\d{4} 14:30")));
    }

    @Test
    public void announcementsAreSearchedAndOneIsDeletedBySwipingItsRow() {
        // The test deletes only its own announcement, which keeps the shared Planleggingsdag for
        // the other tests.
        announcement("Loppemarked", "Loppemarked i gymsalen på lørdag.", "");
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.waitFor("Planleggingsdag");
        // The query is lowercase while the title starts with a capital, so the filter has to match
        // regardless of case.
        search(app, "loppe");
        app.waitFor("Loppemarked i gymsalen på lørdag.");
        waitUntilGone(app, "Planleggingsdag");
        app.idle(1000); // the row has moved to the top of the filtered list
        app.swipeLeft("Loppemarked i gymsalen på lørdag.");
        app.tap("Slett");
        app.tap("Nei");
        // the list is loaded again from the server after the deletion
        waitUntilGone(app, "Loppemarked");
        search(app, "");
        app.waitFor("Planleggingsdag");
        assertFalse(app.screenText().contains("Loppemarked"));
    }

    @Test
    public void editedAttachmentsAndTheDeletionReachTheServer() {
        // The attachment id is unique per run; only dugnadsliste.pdf names it in the app.
        announcement("Dugnad", "Dugnad i uteområdet, se listen.", "{\"id\": \"file-dugnad-" + System.nanoTime() + "\", \"fileName\": \"dugnadsliste.pdf\"}");
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        search(app, "Dugnad");
        app.tap("Dugnad i uteområdet, se listen.");
        app.waitFor("dugnadsliste.pdf");
        app.menu("Rediger");
        app.waitFor("dugnadsliste.pdf");
        // The old file is removed and a new one picked in a single edit, so saving sends an upload
        // together with the update.
        app.tap("Fjern");
        app.tap("Legg ved fil");
        Documents.pick(app, "ryddeplan.pdf");
        app.waitFor("ryddeplan.pdf");
        assertFalse(app.describe(), app.screenText().contains("dugnadsliste.pdf"));
        app.tap("saveButton");
        app.tap("Nei");
        // the status above the tabs follows the upload and update works
        app.waitFor("Meldingen ble lagret.");
        // 2/2 means the upload and the update have both finished.
        assertTrue("both works counted: " + app.describe(), app.screenText().contains("2/2"));
        // the detail is loaded from the server
        search(app, "Dugnad");
        app.tap("Dugnad i uteområdet, se listen.");
        app.waitFor("ryddeplan.pdf");
        assertFalse(app.describe(), app.screenText().contains("dugnadsliste.pdf"));
        app.menu("Slett");
        app.tap("Slett");
        app.tap("Nei");
        waitUntilGone(app, "Dugnad i uteområdet, se listen.");
    }

    @Test
    public void aDailyNoteIsMadeFromAChatMessage() {
        AppDriver app = messages();
        app.waitFor("Emma Hansen");
        app.scrollTo("Lucas Nilsen");
        app.tap("Lucas Nilsen");
        app.longPress("Lucas skal ta tran etter lunsj denne uka.");
        // The popup item opens the daily-note form for this child; Save returns to the chat, which
        // is why inputField is awaited.
        app.popupMenu("Legg til i dagsnotater");
        app.waitFor("noteEdit");
        assertTrue(app.describe(), app.describe().contains("fragment: CreateDailyNoteFragment"));
        app.tap("Save");
        app.waitFor("inputField");
        app.back();
        app.tap("menu_more");
        app.scrollTo("Dagsnotater");
        app.tap("Dagsnotater");
        app.scrollTo("Lucas skal ta tran etter lunsj denne uka.");
    }

    @Test
    public void anOpenedChatIsCountedAsSeenAndShowsTheServersHistoryOnly() {
        String id = "msg-" + System.nanoTime();
        // The message is unread and created now, for Filip, whose conversation the test opens; the
        // unique id lets the test remove exactly this message later.
        seed("messages", "{\"id\": \"" + id + "\", \"childId\": \"c-filip\", \"senderType\": 2, \"senderId\": \"p-camilla\","
                + "\"message\": \"Filip har fått ny lue, den er blå.\", \"createdDate\": \"" + hoursAgo(0) + "\", \"isSeen\": false}");
        AppDriver app = messages();
        ImageView badge = ((View) app.waitFor("Filip Andersen").getParent()).findViewById(R.id.badge);
        // The wait lets the conversation list load before the badge and its drawable are checked.
        app.idle(1000);
        assertTrue("unread: the row shows its badge", badge.isShown() && badge.getDrawable() != null);
        BottomNavigationView nav = (BottomNavigationView) app.find("bottomNavigation");
        // The tab badge is read before the chat opens; opening it must lower the count by exactly
        // one.
        int before = nav.getBadge(R.id.menu_messages).getNumber();
        app.tap("Filip Andersen");
        app.waitFor("Filip har fått ny lue, den er blå.");
        for (int i = 0; i < 50 && nav.getBadge(R.id.menu_messages).getNumber() != before - 1; i++) app.idle(200);
        assertEquals(before - 1, nav.getBadge(R.id.menu_messages).getNumber());
        app.back();
        // the conversations list is loaded again: the row is read
        for (int i = 0; i < 50 && (badge = ((View) app.waitFor("Filip Andersen").getParent()).findViewById(R.id.badge)).isShown(); i++) app.idle(200);
        assertFalse(badge.isShown());
        // the guardian's message is gone from the server: the chat keeps no local copy of it
        JsonArray messages = backendData("messages");
        // Walking backwards keeps removal from skipping the item that moves into the freed index,
        // and every item with the id is removed.
        for (int i = messages.size() - 1; i >= 0; i--)
            if (messages.get(i).getAsJsonObject().get("id").getAsString().equals(id)) messages.remove(i);
        app.tap("Filip Andersen");
        app.waitFor("inputField");
        // The pause gives the chat time to load; the text staying absent shows that it shows only
        // what the server returns.
        app.idle(1500);
        assertFalse(app.describe(), app.screenText().contains("Filip har fått ny lue, den er blå."));
    }

    @Test
    public void aReceiverSelectedOnlyInHerUnitIsNotAddedToHerActivityGroupWhenEdited() {
        String id = "ann-" + System.nanoTime();
        // Emma is the only receiver, reached through the unit u-blabaer alone.
        seed("announcements", "{\"id\": \"" + id + "\", \"organizationId\": \"kg-solsikken\", \"version\": \"1\","
                + "\"title\": \"Foreldremøte\", \"content\": \"Foreldremøte i Blåbær på torsdag.\", \"publishNow\": true, \"startDate\": \"" + hoursAgo(24)
                + "\", \"stopDate\": null, \"createdDate\": \"" + hoursAgo(24) + "\", \"createdBy\": {\"firstName\": \"Kari\", \"lastName\": \"Nordmann\"},"
                + "\"receivers\": [{\"childId\": \"c-emma\", \"groupIds\": [\"u-blabaer\"]}], \"attachments\": [], \"seen\": {}}");
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        search(app, "Foreldremøte");
        app.tap("Foreldremøte i Blåbær på torsdag.");
        app.menu("Rediger");
        app.type("descriptionInput", "Foreldremøte torsdag");
        // Emma is also in the activity group Skolestartere, which the announcement does not reach
        app.tap("container");
        // The picker is confirmed unchanged, so any extra group id in the saved receivers would
        // come from the edit itself.
        app.menu("Bekreft");
        app.tap("saveButton");
        app.tap("Nei");
        // the list is loaded again from the server once the update is sent
        app.waitFor("Foreldremøte torsdag");
        String receivers = null;
        // receivers stays null if the id is missing, and the assertion then fails.
        for (com.google.gson.JsonElement a : backendData("announcements")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) receivers = a.getAsJsonObject().get("receivers").toString();
        }
        // Gson's toString writes compact JSON without spaces, so the seeded receiver must come
        // back with u-blabaer as its only group id.
        assertEquals("[{\"childId\":\"c-emma\",\"groupIds\":[\"u-blabaer\"]}]", receivers);
    }

    @Test
    public void anAnnouncementWithoutTitleOrReceiversOrWithAnUnsupportedFileIsRefused() {
        AppDriver app = messages();
        app.tap("Gruppemeldinger");
        app.menu("Ny melding til grupper");
        app.type("titleInput", "Tekst til gruppene");
        app.type("descriptionInput", "Tittel");
        // Save starts disabled, with both text fields filled, while there are no receivers.
        assertFalse("no receivers", app.find("saveButton").isEnabled());
        app.tap("container");
        app.tap("Blåbær");
        app.menu("Bekreft");
        app.waitFor("Emma, Jakob, Noah, Sofie");
        assertTrue(app.find("saveButton").isEnabled());
        // Clearing descriptionInput alone disables save again, so that field is required as well
        // as the receivers.
        app.type("descriptionInput", "");
        assertFalse("no title", app.find("saveButton").isEnabled());
        app.tap("Legg ved fil");
        // The file gets the same PDF-like bytes as a .pdf pick, and the app must still answer that
        // the file format is not supported.
        Documents.pick(app, "notat.txt");
        app.waitFor("Filformatet støttes ikke.");
    }
}
