/*
 * Covers work that runs across screens or in the background, with each test starting its own
 * AppDriver and most of them logging in first. Helpers reach past the UI: backendData() reads the
 * backend's stored data as text, revoke() and expire() change token state on the sign-in server,
 * and auth() fetches the app's AuthDelegate from the Koin container. clickable(), touch() and
 * secure() find, drive or inspect views and windows directly. Tests that change shared statics,
 * such as the root flag or the published Remote Config values, reset them in finally blocks so
 * later tests do not see them.
 */
package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate;
import com.torrinex.mykindergartenemployee.shadows.DeviceShadows;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** Shared and background jobs: viewers, push registration, deep links, workers, prompts, token refresh, root block. */
public class SharedJobsTest extends JobTest {
    /**
     * Scheme prefix of the app's deep links; a path such as messages, groups or diary is appended
     * to pick the screen.
     */
    private static final String LINK = "com.example.mykindergarten.employee://";

    /** The backend stand-in's data as it stands (it has no route that lists registered devices). */
    private static String backendData() {
        // Read as one string, so tests check stored records by searching for a JSON fragment such
        // as a device id or a post's content.
        return AppDriver.backendState("store", "db").toString();
    }

    /** Revokes a token at the sign-in stand-in, as logging out elsewhere would. */
    private static void revoke(String token) throws IOException {
        // The backend.url property must end with a slash, because connect/revocation is appended
        // to it directly.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "connect/revocation").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The token is URL-encoded because it is sent as a form field; the 200 check makes a
            // rejected revocation fail the test at once.
            out.write(("client_id=employee&token=" + URLEncoder.encode(token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The access token's lifetime runs out at the sign-in stand-in, as an hour's wait would do. */
    private static void expire(String accessToken) throws ReflectiveOperationException {
        // The expiry is changed while holding the store object's monitor, so any code that
        // synchronizes on that store never sees the change half made.
        synchronized (AppDriver.backendState("store")) {
            Object token = ((Map<?, ?>) AppDriver.backendState("access")).get(accessToken);
            // exp is a private field of the server's token record, set by reflection to now so the
            // token counts as expired from this moment on.
            Field exp = token.getClass().getDeclaredField("exp");
            exp.setAccessible(true);
            exp.set(token, Instant.now());
        }
    }

    private static AuthDelegate auth() {
        // Koin's get is called from Java with a Kotlin class, no qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AuthDelegate.class), null, null);
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order; it
     * returns the first view with a click listener, or null when none has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** A finger on {@code v} at height's middle, {@code x} from its left. */
    private static void touch(View v, long down, long at, int action, float x) {
        // The down time and the event time are passed separately, so all events of one gesture
        // share a down time while their event times advance; the y coordinate is half the view's
        // height.
        MotionEvent e = MotionEvent.obtain(down, at, action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        // MotionEvent.obtain takes events from a pool, so each event is recycled once dispatched.
        e.recycle();
    }

    private static int secure(Activity a) {
        // Nonzero exactly when FLAG_SECURE is set on the window, which keeps its content out of
        // screenshots and the recents preview.
        return a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }

    @Test
    public void theImageViewerShowsThePostsPicturesSwipesAndZooms() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_daily_notes");
        app.tap("Vi bakte boller");
        ViewGroup list = (ViewGroup) app.find("postRecyclerView");
        // Clicks the first view with a listener in the post list's third row; the viewer must then
        // open at index 1.
        clickable(list.getChildAt(2)).performClick();
        app.idle(2000);
        ViewPager pager = (ViewPager) app.find("viewPager");
        assertEquals(1, pager.getCurrentItem());
        PhotoView second = (PhotoView) pager.getChildAt(1);
        assertTrue(second.getDrawable() instanceof BitmapDrawable);
        // A BitmapDrawable 320 pixels wide shows that the picture was decoded and set on the page.
        assertEquals(320, second.getDrawable().getIntrinsicWidth());
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart at the same spot form a double tap, which must zoom the photo to
        // scale 2.
        for (int i = 0; i < 2; i++) {
            touch(second, t + 100 * i, t + 100 * i, MotionEvent.ACTION_DOWN, 100);
            touch(second, t + 100 * i, t + 100 * i + 50, MotionEvent.ACTION_UP, 100);
        }
        app.idle();
        assertEquals(2f, second.getScale(), 0.01f);
        assertNull("the controls hide while zoomed in", app.find("toolbar"));
        t = SystemClock.uptimeMillis();
        // Dragging right from x 30 to x 280 in ten 25-pixel moves over 110 ms must page back to
        // item 0 and bring the toolbar back.
        touch(pager, t, t, MotionEvent.ACTION_DOWN, 30);
        for (int i = 1; i <= 10; i++) touch(pager, t, t + i * 10, MotionEvent.ACTION_MOVE, 30 + i * 25);
        touch(pager, t, t + 110, MotionEvent.ACTION_UP, 280);
        app.idle(1000);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(app.find("toolbar"));
        // swipeLeft must then reach item 1 again, so paging still works after leaving the zoomed
        // page.
        app.swipeLeft("viewPager");
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void afterLoginTheDeviceIsRegisteredForPushAndTheChannelsStand() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        // Channel ids are sorted before joining, so the check does not depend on the order the
        // channels were created in.
        String channels = app.app().getSystemService(NotificationManager.class).getNotificationChannels().stream()
                .map(NotificationChannel::getId).sorted().collect(Collectors.joining(","));
        assertEquals("announcements,attachments,calendar,diary,diary_uploads,upload_progress", channels);
        // The messaging token must be stored on the backend as deviceId; the test searches the
        // stored data because the server cannot be asked for it.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(backendData().contains("\"deviceId\":\"" + token + "\""));
    }

    @Test
    public void aLinkOpensItsTab() {
        AppDriver app = new AppDriver();
        app.logIn();
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "messages")));
        app.waitFor("Samtaler");
        // The screen text, the fragment named by describe() and the bottom bar's selection are all
        // checked, so the link must select the tab and not only show its content.
        assertTrue(app.describe().contains("fragment: MessagesFragment"));
        assertEquals(R.id.menu_messages, ((BottomNavigationView) app.find("bottomNavigation")).getSelectedItemId());
        // The groups tab's loading skeleton binds its own placeholder rows, and the children follow.
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "groups")));
        // Waiting for a child's name rather than the tab's title waits past the loading skeleton.
        app.waitFor("Emma");
        assertTrue(app.describe().contains("fragment: ChildrenFragment"));
    }

    @Test
    public void theScreenIsHiddenWhilePaused() {
        AppDriver app = new AppDriver();
        app.logIn();
        Activity main = app.current();
        // The same activity object is checked before, while another screen covers it, and after
        // returning: the flag must be set while it is paused and cleared once it resumes.
        assertEquals(0, secure(main));
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "diary")));
        assertNotEquals(main, app.current());
        assertNotEquals(0, secure(main));
        // Goes back at most three times, so the test ends with a failed assertion instead of
        // looping if the main screen never returns.
        for (int i = 0; i < 3 && app.current() != main; i++) app.back();
        assertEquals(main, app.current());
        assertEquals(0, secure(main));
    }

    @Test
    public void aRootedDeviceIsBlockedAtStart() {
        AppDriver app = new AppDriver();
        // Set before launch so the start screen's check sees a rooted device; the finally block
        // resets it even when an assertion fails.
        DeviceShadows.ShadowRootBeer.suInstalled = true;
        try {
            app.launch();
            app.waitFor(app.app().getString(R.string.error_root));
            app.idle(1500);
            // The start screen stays behind the error dialog, and confirming the dialog must close
            // the app, so current() returns null.
            assertEquals("SplashActivity", app.current().getClass().getSimpleName());
            app.tap(app.app().getString(R.string.dialog_button_ok));
            assertNull(app.current());
        } finally {
            DeviceShadows.ShadowRootBeer.suInstalled = false;
        }
    }

    @Test
    public void aLongTimeUserIsAskedForAReviewOnLeavingAPost() {
        AppDriver app = new AppDriver();
        // Fifteen days of use, in which the person read a post, an announcement and an event and sent a message.
        SharedPreferences prefs = app.app().getSharedPreferences("shared.prefs.guardian", Context.MODE_PRIVATE);
        // commit writes the values at once, before logIn starts the app, so its first read sees
        // fifteen days of use and all four read markers.
        prefs.edit().putBoolean("iar_diary_post_read", true).putBoolean("iar_announcement_read", true)
                .putBoolean("iar_chat_message_sent_read", true).putBoolean("iar_calendar_event_read", true)
                .putLong("iar_usage_timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)).commit();
        app.logIn();
        app.tap("menu_daily_notes");
        app.tap("Vi bakte boller");
        // Taps the toolbar's up button by its content description, leaving the post as a user
        // would.
        app.tap(((Toolbar) app.find("toolbar")).getNavigationContentDescription().toString());
        assertTrue(app.describe().contains("fragment: DiaryTabsFragment"));
        // 14 is only the fallback when the key is missing; reading 90 with the marker removed
        // shows that the prompt flow ran to its end.
        assertEquals("the review flow ran and the next ask waits 90 days", 90, prefs.getInt("iar_ask_after", 14));
        assertFalse(prefs.contains("iar_diary_post_read"));
    }

    @Test
    public void savingADraftRunsItsUploadWorkerWhichStoresThePost() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_daily_notes");
        // The drafts tab's label carries a count such as Utkast (3); angle brackets are stripped
        // from each screen line, and the first line starting with Utkast ( is tapped, or plain
        // Utkast when there is none.
        app.tap(java.util.Arrays.stream(app.screenText().split("\n")).map(l -> l.replaceAll("[<>]", ""))
                .filter(l -> l.startsWith("Utkast (")).findFirst().orElse("Utkast"));
        app.scrollTo("Formingsaktivitet");
        app.tap("Formingsaktivitet");
        // the draft keeps its title (the diary tests look for it) and gets a text of this run
        String content = "Forming med leire " + System.currentTimeMillis();
        app.type("contentEdit", content);
        app.tap("Lagre");
        // Polls up to 50 times with 200 ms of idle each, about ten seconds, for the worker to
        // store the post.
        for (int i = 0; i < 50 && !backendData().contains("\"content\":\"" + content + "\""); i++) app.idle(200);
        assertTrue(backendData().contains("\"content\":\"" + content + "\""));
        app.waitFor(content);
        // Every work item tagged UpdateDiaryWorker must have finished in SUCCEEDED.
        assertTrue(WorkManager.getInstance(app.app()).getWorkInfosByTag("UpdateDiaryWorker").get().stream()
                .allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
    }

    @Test
    public void theUpdateIsOfferedOnlyForAStrictlyNewerEnabledVersionAndOpensTheStoreListing() throws Exception {
        AppDriver app = new AppDriver();
        // The Remote Config shadow's fetch reads these values on the next start; the finally block
        // clears them.
        Map<String, String> published = DeviceShadows.ShadowFirebaseRemoteConfig.publishedValues;
        String title = app.app().getString(R.string.dialog_base_alert_dialog_fragment_title_soft_update);
        try {
            app.newProcessLifecycle();
            // Three starts check the rule: the current version offers nothing, a newer version
            // that is switched off offers nothing, and the same newer version switched on shows
            // the dialog.
            published.put("soft_update_version", String.valueOf(BuildConfig.VERSION_CODE));
            app.launch();
            app.idle(2500);
            assertNull("same version", app.find(title));
            published.put("soft_update_version", String.valueOf(BuildConfig.VERSION_CODE + 1));
            published.put("soft_update_enabled", "false");
            app.relaunch(1000);
            app.idle(2500);
            assertNull("switched off", app.find(title));
            published.put("soft_update_enabled", "true");
            app.relaunch(1000);
            app.waitFor(title);
            // the store lies outside the app and the driver's idle drops such starts, so tap and look without it
            app.waitFor(app.app().getString(R.string.btn_upgrade)).performClick();
            // (the app's own screens started meanwhile are passed over)
            Intent store = null;
            // Polls up to 100 times, idling 20 ms each, about two seconds. It keeps only an intent
            // with no component, which is the implicit start aimed outside the app.
            for (int i = 0; i < 100 && store == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Intent next = shadowOf(app.app()).getNextStartedActivity();
                if (next != null && next.getComponent() == null) store = next;
            }
            assertNotNull(app.describe(), store);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store listing is addressed by the app's package name under the market scheme.
            assertEquals("market://details?id=" + app.app().getPackageName(), store.getDataString());
        } finally {
            published.clear();
            // Clearing the values and closing every screen keep this test's config and its open
            // dialog from reaching later tests.
            app.leaveEveryScreen();
        }
    }

    @Test
    public void aPictureOfAGroupMessageIsHandedToTheSystemDownloads() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        app.tap("menu_messages");
        app.tap("Gruppemeldinger");
        app.scrollTo("Skogstur for Turgruppa");
        app.tap("Skogstur for Turgruppa");
        app.tap("kart-eikeskogen.png");
        // The download entry is found by its menu title string on the opened attachment.
        app.tap(app.app().getString(R.string.menu_title_download));
        // Robolectric runs no system download service: the request it was handed is what it would fetch and store.
        ShadowDownloadManager downloads = Shadow.extract(app.app().getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(0));
        // The file must go to the Download folder under the attachment's own name, with a
        // notification shown when the download completes.
        assertTrue(request.getDestination().getPath().endsWith("/Download/kart-eikeskogen.png"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        // The request's URI is fetched directly to confirm that it serves the picture as PNG.
        HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedOnceAndTheCallsRetried() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        String expired = auth().getUserInfo().getToken().getAccessToken();
        // Only the access token expires; the refresh token stays valid, so the app can renew the
        // session.
        expire(expired);
        // the tab's calls go out together, each gets a 401
        app.tap("menu_messages");
        app.waitFor("Emma Hansen");
        // Waits up to 25 times 200 ms for the stored access token to change; the assertion after
        // the loop fails if it never does.
        for (int i = 0; i < 25 && expired.equals(auth().getUserInfo().getToken().getAccessToken()); i++) app.idle(200);
        assertNotEquals(expired, auth().getUserInfo().getToken().getAccessToken());
        // No session-expired dialog may show, because the 401s must lead to a single refresh and
        // retried calls, not to a logout.
        assertNull(app.find(app.app().getString(R.string.dialog_base_alert_dialog_fragment_message_session_expired)));
    }

    @Test
    public void aRevokedSignInEndsTheSessionInsteadOfRetryingForever() throws Exception {
        AppDriver app = new AppDriver();
        app.logIn();
        // With the refresh token revoked, the next 401 cannot be answered by a refresh, so the
        // session-expired dialog must appear, and waitFor requires it.
        revoke(auth().getUserInfo().getToken().getRefreshToken());
        app.tap("menu_messages");
        app.waitFor(app.app().getString(R.string.dialog_base_alert_dialog_fragment_message_session_expired));
    }

}
