/*
 * Drives the diary screens through AppDriver with a device gallery of two generated pictures,
 * checking the lists, the detail, the post form and what the backend stores. Each test opens the
 * diary afresh with openDiary. Helpers fill in the form, pick pictures from the grid, and leave
 * the diary and come back so that its lists load again. Post saves are checked as WorkManager
 * work, so the WorkManager singleton is reset before each test. Tests that race the backend hold
 * the store's monitor to stall it or to take data away while the app runs on.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The diary: published posts and drafts, a post's detail, writing, editing and publishing posts with pictures. */
/** A tall phone screen, so that a list shows several posts at once. */
@Config(qualifiers = "w360dp-h1600dp")
public class DiaryTest extends JobTest {
    /** WorkManager is a process singleton; each test's new Application starts its own, as a new process would. */
    @Before
    public void freshWorkManager() throws ReflectiveOperationException {
        // Nulls both static instance fields by reflection, so the next getInstance builds a
        // WorkManager bound to this test's Application instead of one left over from an earlier
        // test.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Two pictures in the device's gallery, in its folder Kamera, where the picker reads them (the media provider). */
    public static class Gallery {
        /**
         * Created once per JVM and reused by later tests.
         */
        static File folder;

        static void install(AppDriver app) {
            try {
                // Only the first install writes the folder: one solid red and one solid blue
                // picture, each a 40x30 PNG.
                if (folder == null) {
                    folder = java.nio.file.Files.createDirectories(java.nio.file.Files.createTempDirectory("gallery").resolve("Kamera")).toFile();
                    for (Color color : new Color[] {Color.RED, Color.BLUE}) {
                        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
                        Graphics g = img.getGraphics();
                        g.setColor(color);
                        g.fillRect(0, 0, 40, 30);
                        // createTempFile gives each picture its own unique name in the folder.
                        ImageIO.write(img, "png", File.createTempFile("picture", ".png", folder));
                    }
                }
            } catch (IOException e) {
                // Wraps the checked IOException, since install declares none.
                throw new IllegalStateException(e);
            }
            app.gallery(folder);
            // The picker reads images only with this permission granted through Robolectric's
            // shadow of the application.
            shadowOf(app.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
    }

    /**
     * Installs the gallery before any picker opens, and waits for a known published post so the
     * list has loaded.
     */
    private static AppDriver openDiary() {
        AppDriver app = new AppDriver();
        app.logIn();
        Gallery.install(app);
        app.tap("Dagbok");
        app.waitFor("Vi bakte boller");
        return app;
    }

    /** Once the work status above the tabs (it names the post) has gone: away to the calendar and back to the diary. */
    private static void reopen(AppDriver app) {
        // A fixed wait long enough for the status line to go; switching to the calendar and back
        // makes the diary show its lists anew.
        app.idle(6000);
        app.tap("Kalender");
        app.tap("Dagbok");
        app.waitFor("Vi bakte boller");
    }

    private static int items(AppDriver app, String list) {
        // Counts the adapter's items rather than the rows on screen, so items scrolled out of view
        // still count.
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    /** From the form: the add-picture tile, the gallery, the first {@code count} pictures of the grid, confirm. */
    private static void pickPictures(AppDriver app, int count) {
        // The same label names both the add-picture tile and the gallery choice, hence two taps.
        app.tap("Velg fra album");
        app.tap("Velg fra album");
        ViewGroup grid = (ViewGroup) app.waitFor("pictureRecycler");
        // Gives the grid time to bind its cells before children are clicked by index.
        app.idle(500);
        for (int i = 0; i < count; i++) {
            // Clicks the grid's first count children; they are laid-out positions, so count must
            // not exceed the cells on screen.
            grid.getChildAt(i).performClick();
            app.idle(200);
        }
        app.tap("Bekreft");
    }

    /** Title, text and the children of Blåbær as receivers. */
    private static void fillIn(AppDriver app, String title, String text) {
        app.type("descriptionEdit", title);
        app.type("contentEdit", text);
        app.tap("Alle foresatte til de valgte barna");
        app.tap("Blåbær");
        app.menu("Bekreft");
    }

    @Test
    public void tabsListPublishedPostsAndDraftsWithTheirCount() {
        AppDriver app = openDiary();
        app.waitFor("Vi bakte boller");
        app.waitFor("Turdag i fjæra");
        assertNull("drafts are not among the published", app.find("Formingsaktivitet"));
        List<String> lines = app.screenText().lines().toList();
        // Finds the first line shaped like a date and time; orElseThrow fails the test if there is
        // none.
        int firstDate = lines.indexOf(lines.stream().filter(l -> l.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d")).findFirst().orElseThrow());
        // The line just before it must be a month header, a word and then a four-digit year.
        assertTrue("the month header stands above its first post: " + lines, lines.get(firstDate - 1).matches("\\p{L}+ \\d{4}"));
        // The posts' stored times must not reach the screen unformatted.
        assertFalse("no raw timestamps: " + lines, app.screenText().contains("T12:00"));
        // The drafts tab's label carries its count in brackets, e.g. "Utkast (2)", so it is found
        // by its prefix.
        String draftsTab = app.screenText().lines().filter(l -> l.startsWith("Utkast (")).findFirst().orElseThrow();
        app.tap(draftsTab);
        app.waitFor("Formingsaktivitet");
        app.waitFor("Sangsamling");
        // only what shows is counted (the posts' page stays laid out off the screen), once the pager's turn to the drafts
        // has run to its end, which a slow machine draws in more steps
        java.util.function.ToLongFunction<String> dates = t -> t.lines().filter(l -> l.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d")).count();
        String shown = app.describe();
        // Redraws every 200 ms for up to 15 s until exactly two date lines show.
        for (long end = System.currentTimeMillis() + 15000; dates.applyAsLong(shown) != 2 && System.currentTimeMillis() < end; shown = app.describe()) app.drawFor(200);
        assertEquals("each draft shows its date: " + shown, 2, dates.applyAsLong(shown));
        // The regex accepts a count whose first digit is 2 to 9.
        assertTrue(draftsTab, draftsTab.matches("Utkast \\([2-9]\\d*\\)"));
    }

    @Test
    public void detailShowsPicturesAndReceiversAndOpensViewerAndEditor() {
        AppDriver app = openDiary();
        app.tap("Turdag i fjæra");
        app.waitFor("3 mottakere");
        assertEquals("the post and its picture", 2, items(app, "postRecyclerView"));
        app.tap("Bilde");
        assertTrue(app.describe(), app.describe().contains("fragment: ImageViewerFragment"));
        app.back();
        app.tap("3 mottakere");
        app.waitFor("Turgruppa");
        app.back();
        app.menu("Rediger");
        app.waitFor("Turdag i fjæra");
        assertTrue(app.describe().contains("fragment: EditDiaryFragment"));
    }

    @Test
    public void deletingAPublishedPostAsksWhetherToNotifyAndRemovesIt() {
        AppDriver app = openDiary();
        app.tap("Høstfest");
        app.waitFor("1 mottaker");
        app.menu("Slett");
        // The first Slett is the menu item and the second the dialog's confirmation; Ja answers
        // the question about notifying.
        app.tap("Slett");
        app.tap("Ja");
        app.waitFor("Vi bakte boller");
        // Waits before checking that the row is gone, so the list has time to drop it.
        app.idle(1000);
        assertNull(app.find("Høstfest"));
    }

    @Test
    public void aNewDraftWithTwoPicturesIsPublishedAndComesBackWithThem() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        fillIn(app, "Fargelek", "Vi malte med alle farger.");
        // After fillIn, the receivers line names the unit's children.
        app.waitFor("Emma, Jakob, Noah, Sofie");
        pickPictures(app, 2);
        // "2 valgt" counts the picked pictures.
        app.waitFor("2 valgt");
        app.tap("Publiser");
        app.tap("Bekreft");
        app.waitFor("Fargelek");
        // Reopening shows the post as the backend now holds it, with its uploaded pictures.
        reopen(app);
        app.tap("Fargelek");
        app.waitFor("4 mottakere");
        assertEquals("the post and both pictures", 3, items(app, "postRecyclerView"));
    }

    @Test
    public void aSavedDraftIsListedAndPublishedFromTheEditor() throws InterruptedException {
        AppDriver app = openDiary();
        app.menu("Opprett");
        fillIn(app, "Bålkos", "Vi grillet pølser.");
        app.tap("Lagre");
        app.waitFor("Innlegget ble lagret");
        // The drafts tab is found by its prefix, since its count changes.
        app.tap(app.screenText().lines().filter(l -> l.startsWith("Utkast (")).findFirst().orElseThrow());
        app.waitFor("Bålkos");
        // The upload's status bar names the post too; the list's row is tapped once the bar is gone.
        for (int i = 0; i < 30 && app.screenText().contains("Innlegget ble lagret"); i++) app.idle(1000);
        app.tap("Bålkos");
        app.waitFor("Emma, Jakob, Noah, Sofie");
        app.type("contentEdit", "Vi grillet pølser og pinnebrød.");
        app.tap("Publiser");
        // A slow server: the edit is saved, then the publishing waits while the app runs on.
        Object store = AppDriver.backendState("store");
        // Bekreft is tapped while the store's monitor is held, so the backend cannot reach the
        // store until the lock is released.
        synchronized (store) {
            app.tap("Bekreft");
        }
        // Polls every 10 ms, holding the lock only briefly each time, until the stored data
        // contains the edited text; the save has then gone through.
        for (boolean saved = false; !saved; Thread.sleep(10))
            synchronized (store) { saved = AppDriver.backendState("store", "db").toString().contains("pinnebr"); }
        // Holding the lock again keeps publishing from finishing during the 2 s idle; meanwhile
        // the drafts list must not be refreshing.
        synchronized (store) {
            app.idle(2000);
            View list = app.find("Sangsamling");
            while (!(list instanceof SwipeRefreshLayout)) list = (View) list.getParent();
            assertFalse("the drafts are loaded again only once the post is published", ((SwipeRefreshLayout) list).isRefreshing());
        }
        app.waitFor("Innlegget ble publisert");
        app.tap("Publisert");
        // The status bar names the post too; the list is read once the bar is gone.
        for (int i = 0; i < 30 && app.screenText().contains("Innlegget ble "); i++) app.idle(1000);
        app.waitFor("Bålkos");
        // The drafts tab is found by its prefix, since its count has changed.
        app.tap(app.screenText().lines().filter(l -> l.startsWith("Utkast")).findFirst().orElseThrow());
        app.idle(1000);
        assertFalse("no longer a draft: " + app.describe(), app.screenText().contains("Bålkos"));
    }

    @Test
    public void editingAPostChangesItsTextAndRemovesAPicture() {
        AppDriver app = openDiary();
        app.tap("Vinterlek");
        app.menu("Rediger");
        app.type("contentEdit", "Akebakken og snømenn.");
        View tile = app.waitFor("Bilde");
        // A tile can be in the view tree with no size, so its width and height are checked.
        assertTrue("the picture tile shows", tile.getWidth() > 0 && tile.getHeight() > 0);
        app.tap("Bilde");
        assertTrue(app.describe(), app.describe().contains("fragment: ImageViewerFragment"));
        app.back();
        app.tap("Fjern");
        app.waitFor("0 valgt");
        app.tap("Oppdater");
        app.tap("Bekreft");
        app.waitFor("Innlegget ble lagret");
        reopen(app);
        app.tap("Vinterlek");
        app.waitFor("1 mottaker");
        app.waitFor("Akebakken og snømenn.");
        assertEquals("the picture is gone", 1, items(app, "postRecyclerView"));
    }

    @Test
    public void aNewEditIsSavedAsWrittenAfterAPictureOfTheLastEditFailedToUpload() throws Exception {
        AppDriver app = openDiary();
        app.tap("Vi bakte boller");
        app.menu("Rediger");
        app.type("contentEdit", "Første utgave.");
        pickPictures(app, 1);
        app.waitFor("3 valgt");
        // the post is away from the stand-in while the picture uploads, so the upload fails and the edit is not saved
        JsonArray posts = ((JsonObject) AppDriver.backendState("store", "db")).getAsJsonArray("diaryPosts");
        // posts.get(0) is taken out and later put back; the final assertion reads this same
        // object.
        JsonElement post = posts.get(0);
        // Removing the post under the lock keeps the backend from working on the array while it
        // changes.
        synchronized (AppDriver.backendState("store")) { posts.remove(post); }
        app.tap("Oppdater");
        app.tap("Bekreft");
        // the save fails (the status shown depends on which of its works the screen hears of first), then the screen clears the
        // finished work; the post comes back after that
        List<WorkInfo> works = List.of();
        boolean failed = false;
        // Polls up to 300 times at 200 ms, about a minute, until a FAILED work of the unique chain
        // has been seen and the chain's list is empty.
        for (int i = 0; i < 300 && !(failed && works.isEmpty()); i++) {
            app.idle(200);
            works = WorkManager.getInstance(app.app()).getWorkInfosForUniqueWork("UpdateDiaryWorker").get();
            // failed gathers with |=, so a failure seen once still counts after the work has been
            // cleared.
            failed |= works.stream().anyMatch(w -> w.getState() == WorkInfo.State.FAILED);
        }
        assertTrue("the edit is not saved: " + works, failed && works.isEmpty());
        // add appends the post at the end of the array, not at its old index.
        synchronized (AppDriver.backendState("store")) { posts.add(post); }
        // the app is opened again, so that the diary loads the post anew
        app.relaunch(1000);
        app.idle(1500);
        app.tap("Dagbok");
        app.tap("Vi bakte boller");
        app.menu("Rediger");
        app.type("contentEdit", "Andre utgave.");
        app.tap("Oppdater");
        app.tap("Bekreft");
        app.waitFor("Innlegget ble lagret");
        // The assertion reads the object that was put back into the store's array.
        assertTrue(post.toString(), post.toString().contains("Andre utgave."));
    }

    @Test
    public void receiversWithoutPictureConsentAreNamedInThePicker() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        fillIn(app, "Sommerfugler", "Vi så sommerfugler.");
        app.tap("Velg fra album");
        app.tap("Velg fra album");
        // The consent notice opens the list of receivers without picture consent.
        app.tap("Bare barn med fotosamtykke fra foresatte kan vises på bilder.");
        app.tap("Blåbær");
        app.waitFor("Sofie Olsen");
        assertTrue(app.describe().contains("fragment: DiaryNoConsentReceiversFragment"));
        // closed again, the group's rows leave the list
        app.tap("Blåbær");
        RecyclerView list = (RecyclerView) app.find("receiversRecyclerView");
        // With the group closed, the adapter's item count must equal the laid-out children, so
        // none of the group's rows stay on screen.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    @Test
    public void selectAllActivityGroupsPicksTheirChildren() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        app.tap("Alle foresatte til de valgte barna");
        ViewGroup section = (ViewGroup) app.waitFor("Aktivitetsgrupper").getParent();
        // The section's select-all is clicked directly by id, looked up within the parent of the
        // Aktivitetsgrupper heading.
        section.findViewById(R.id.selectAllView).performClick();
        app.idle();
        app.menu("Bekreft");
        app.waitFor("Ella, Emma, Filip, Jakob, Noah, Nora");
    }

    @Test
    public void picturesArePickedFromAnAlbum() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        app.tap("Velg fra album");
        app.tap("Velg fra album");
        app.tap("selectAlbumButton");
        app.tap("Kamera");
        ViewGroup grid = (ViewGroup) app.waitFor("pictureRecycler");
        app.idle(500);
        // Clicks the second cell of the album's grid.
        grid.getChildAt(1).performClick();
        app.waitFor("1 valgt");
        app.tap("Bekreft");
        // The form shows "1 valgt" too once the pick is confirmed.
        app.waitFor("1 valgt");
        assertTrue(app.describe().contains("fragment: CreateDiaryFragment"));
    }

    @Test
    public void aPictureIsPickedFromTheGridSideways() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        app.tap("Velg fra album");
        app.tap("Velg fra album");
        app.waitFor("pictureRecycler");
        // Rotation rebuilds the screen, so the grid is fetched again afterwards instead of reusing
        // the old view.
        app.rotate();
        app.waitFor("Velg fra album");
        ViewGroup grid = (ViewGroup) app.waitFor("pictureRecycler");
        app.idle(500);
        grid.getChildAt(0).performClick();
        app.waitFor("1 valgt");
        app.tap("Bekreft");
        app.waitFor("1 valgt");
        assertTrue(app.describe().contains("fragment: CreateDiaryFragment"));
    }

    @Test
    public void theAddPictureTileOpensThePictureSourceSheet() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        app.tap("Legg til bilde");
        app.waitFor("Kamera");
        assertTrue(app.describe(), app.describe().contains("fragment: ImagePickerBottomSheetFragment"));
    }

    @Test
    public void anEmptyTitleOrNoReceiversIsRefused() {
        AppDriver app = openDiary();
        app.menu("Opprett");
        app.type("contentEdit", "Tekst uten tittel.");
        // Without a title neither save nor publish is enabled; a title then enables saving, while
        // publishing stays off until receivers are picked.
        assertFalse("no title: not saved", app.find("Lagre").isEnabled());
        assertFalse(app.find("Publiser").isEnabled());
        app.type("descriptionEdit", "Tittel");
        assertTrue("title and text: saved as a draft", app.find("Lagre").isEnabled());
        assertFalse("no receivers: not published", app.find("Publiser").isEnabled());
    }
}
