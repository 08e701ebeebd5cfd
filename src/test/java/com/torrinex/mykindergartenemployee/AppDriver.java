package com.torrinex.mykindergartenemployee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import backendstub.BackendServer;
import com.torrinex.mykindergartenemployee.shared.lifecycle.ApplicationObserver;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part for the app under Robolectric, as Android and a person would: launches the app from the
 * manifest's launcher intent, starts the activities it asks for, loads what its WebView asks for (following the
 * redirect, which Robolectric's WebView does not do), and taps, types, goes back and shows the screen.
 * Used by the tests and by {@link AppConsole}, the README's start command.
 */
public class AppDriver {
    private static BackendServer backend;
    /** Norway's time zone, which the device keeps, as the phones of the app's users do. */
    private static final ZoneId OSLO = ZoneId.of("Europe/Oslo");
    /** The day on which the stand-in resolved its data's relative dates ("today-3"). */
    private static LocalDate backendDay;

    /**
     * Starts a fresh backend stand-in (a class of tests' own, so that what one class saved shows in no other) on a free
     * localhost port and points the app at it, unless backend.url names another server. The device keeps Oslo's time zone.
     */
    public static synchronized String startBackend() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(OSLO));
        backendDay = LocalDate.now(OSLO);
        if (backend != null) backend.stop();
        if (backend != null || System.getProperty("backend.url") == null) backend = BackendServer.start(0);
        if (backend != null) System.setProperty("backend.url", backend.baseUrl());
        return System.getProperty("backend.url");
    }

    /** Robolectric makes a new Application per test in one JVM; the app starts Koin once per process. */
    public static void stopApp() {
        // the process lifecycle tied at launch ends stopped, so that the next test's app starts in a new process's
        if (tied != null) ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        tied = null;
        if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
        // after midnight the next test's app meets a stand-in of its own day, as the app's dates follow the day it runs
        if (backend != null && !backendDay.equals(LocalDate.now(OSLO))) startBackend();
    }

    /** A piece of the backend stand-in's own state, reached field by field from the server (it has no route that shows it). */
    static Object backendState(String... fields) {
        try {
            Object o = backend;
            for (String name : fields) {
                Field f = o.getClass().getDeclaredField(name);
                f.setAccessible(true);
                o = f.get(o);
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<String> loadedUrls = new HashSet<>();
    /** The application whose process lifecycle is tied (one per test, as one process per app). */
    private static Application tied;
    /** What the app handed outside itself since the screen was last printed, and the file picker it asked for last. */
    private final List<String> handedOut = new ArrayList<>();
    /** A person's taps (the start command's): a disabled view does nothing. Tests' taps click it still (MessagesTest's swiped row). */
    public boolean person;
    /** What the device told the person since the screen was last printed (a tap on a disabled view does nothing). */
    private final List<String> said = new ArrayList<>();
    private Intent askedForFile, askedPermission;
    private int downloadsShown;
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity that the manifest names for MAIN/LAUNCHER. */
    public Activity launch() {
        // Endless animations (progress spinners) would otherwise draw frames forever within one idle step.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        if (tied != app()) newProcessLifecycle();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        start(intent);
        idle();
        return current();
    }

    private static final String[] DIGIT_BUTTONS = {"zeroButton", "oneButton", "twoButton", "threeButton", "fourButton",
            "fiveButton", "sixButton", "sevenButton", "eightButton", "nineButton"};

    /** Taps a PIN's digits on the PIN pad. */
    public void enterPin(String pin) {
        for (char c : pin.toCharArray()) {
            waitFor(DIGIT_BUTTONS[c - '0']).performClick();
            idle(60);
        }
        idle(1000);
    }

    /**
     * A fresh install's whole login as a person does it: municipality, web sign-in, kindergarten, a new PIN entered
     * twice, the onboarding pages, until the main flow shows. Launches the app first unless it runs already.
     */
    public void logIn(String municipality, String kindergarten, String pin) {
        if (current() == null) launch();
        tap(municipality);
        tap("Confirm");
        tap("loginButton");
        tap(kindergarten);
        tap("secondButton");
        idle(1500);
        enterPin(pin);
        enterPin(pin);
        for (int i = 0; i < 8 && !current().getClass().getSimpleName().equals("MainFlowActivity"); i++) {
            if (find("secondaryButton") != null) tap("secondaryButton");
            else idle(500);
        }
        if (!current().getClass().getSimpleName().equals("MainFlowActivity")) throw new AssertionError("not logged in: " + describe());
        idle(1500);
    }

    /** Logs in Kari Nordmann at Solsikken barnehage (Eikvik kommune) with PIN 123456. */
    public void logIn() {
        logIn("Eikvik kommune", "Solsikken barnehage", "123456");
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
                while (!stack.isEmpty() && stack.stream().anyMatch(a -> a.get().getClass() == c) && stack.peek().get().getClass() != c)
                    stack.pop().pause().stop().destroy();
            if (clearTask) while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            if (!stack.isEmpty() && stack.peek().get().getClass() == c
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                return;
            }
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
    }

    /** Lets the app work for about {@code millis}: runs the main looper, starts and finishes activities, loads pages. */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) start(next);
                else if (REQUEST_PERMISSIONS.equals(next.getAction())) askedPermission = next;
                else handedOut.add(outside(next));
                if (Intent.ACTION_GET_CONTENT.equals(next.getAction())) askedForFile = next;
                shadowOf(Looper.getMainLooper()).idle();
            }
            // An activity that finished under another one is destroyed too, as Android does.
            stack.stream().skip(1).filter(a -> a.get().isFinishing()).toList().forEach(a -> stack.remove(a.destroy()));
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                // one that stayed under a turn of the device is laid out anew as it shows again (Android relaunches it)
                if (!stack.isEmpty() && stack.peek().get().getResources().getConfiguration().orientation != app().getResources().getConfiguration().orientation)
                    stack.peek().configurationChange().visible();
            }
            loadPages();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    public void idle() {
        idle(600);
    }

    /** Waits until the screen shows a view that matches {@code text} (see {@link #find}); fails after 15 s. */
    public View waitFor(String text) {
        return waitFor(text, false);
    }

    /** Waits for a view that matches {@code text}, laid out or (a person's hand: tap, type, press) on the screen. */
    private View waitFor(String text, boolean onScreen) {
        return waitFor(text, x -> !onScreen || onScreen(x));
    }

    /** Waits for a view that matches {@code text} and passes {@code where}. */
    private View waitFor(String text, Predicate<View> where) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle(100);
            View v = find(text, where);
            if (v != null) return v;
        }
        if (find(text) != null) throw new AssertionError("'" + text + "' is not on the screen: " + describe());
        throw new AssertionError("'" + text + "' not shown on " + describe());
    }

    public void tap(String text) {
        click(waitFor(text, true), "'" + text + "'");
    }

    /** Taps the {@code n}th item (from 1) shown on the screen of the screen's list or grid, as a picture tile without text. */
    public void tapItem(int n) {
        for (View root : roots()) {
            View list = find(root, x -> (x instanceof androidx.recyclerview.widget.RecyclerView || x instanceof android.widget.AdapterView)
                    && onScreen(x) && items((ViewGroup) x).size() >= n);
            if (list == null) continue;
            View item = items((ViewGroup) list).get(n - 1);
            if (list instanceof android.widget.AdapterView<?> a) {
                int position = a.getPositionForView(item);
                a.performItemClick(item, position, a.getItemIdAtPosition(position));
                idle();
            } else {
                View target = item.isClickable() ? item : find(item, View::isClickable);
                click(target != null ? target : item, "item " + n);
            }
            return;
        }
        throw new AssertionError("no list shows an item " + n + " on " + describe());
    }

    /** The items of a list that show on the screen, in their order. */
    private static List<View> items(ViewGroup list) {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).getVisibility() == View.VISIBLE && onScreen(list.getChildAt(i))) items.add(list.getChildAt(i));
        items.sort(java.util.Comparator.comparingInt((View v) -> v.getTop()).thenComparingInt(View::getLeft));
        return items;
    }

    /** Taps {@code v}, a view that the test has just found on the screen (a list may move it away while waiting for it by text). */
    public void tap(View v) {
        click(v, String.valueOf(v));
    }

    private void click(View v, String what) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v.isEnabled() || !person) v.performClick();
        else said.add(what + " is disabled");
        idle();
    }

    /** Types into the EditText whose id name, hint or text is {@code field}. */
    public void type(String field, String text) {
        View v = waitFor(field, true);
        if (!(v instanceof EditText)) throw new AssertionError(field + " is no text field: " + v);
        ((EditText) v).setText(text);
        idle();
    }

    /** Presses back: it reaches the pop-up menu or dialog (bottom sheet) on top first, else the current activity. */
    public void back() {
        Activity a = current();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) popup.dismiss();
        else if (!dialogs().isEmpty()) dialogs().get(0).onBackPressed();
        else if (a instanceof androidx.activity.ComponentActivity)
            ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        else if (a != null) a.onBackPressed();
        idle();
    }

    /** A visible view whose text, hint, content description or id name equals {@code key} (case ignored). */
    public View find(String key) {
        return find(key, x -> true);
    }

    /** Such a view that also passes {@code where} (e.g. shows on the screen: not scrolled out of it, nor clipped away as a row's hidden panel). */
    private View find(String key, Predicate<View> where) {
        for (View root : roots()) {
            View v = find(root, x -> matches(x, key) && where.test(x));
            if (v != null) return v;
        }
        return null;
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    private static boolean matches(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText() != null && t.getText().toString().trim().equalsIgnoreCase(key)) return true;
            if (t.getHint() != null && t.getHint().toString().trim().equalsIgnoreCase(key)) return true;
        }
        if (v.getContentDescription() != null && v.getContentDescription().toString().equalsIgnoreCase(key)) return true;
        return key.equalsIgnoreCase(idName(v));
    }

    private static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), p);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The open dialogs, the one on top first. */
    private static List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        dialogs.removeIf(d -> !d.isShowing() || d.getWindow() == null);
        return dialogs;
    }

    /** Open dialogs first (they lie on top), then the current activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** All texts on the screen, in order: what a person sees. */
    public String screenText() {
        return screenText(false);
    }

    /** The texts of the screen's views, or only of those that show within the screen (not scrolled out of it). */
    private String screenText(boolean onScreen) {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) collect(root, sb, onScreen);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE || onScreen && !onScreen(v)) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String id = idName(v);
            String text = t.getText() == null ? "" : t.getText().toString().trim();
            if (v instanceof EditText) sb.append("[").append(id == null ? "" : id + ": ").append(text.isEmpty() && t.getHint() != null ? "(" + t.getHint() + ")" : text).append("]\n");
            else if (!text.isEmpty()) sb.append(v.isClickable() ? "<" + text + ">" : text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb, onScreen);
        }
    }

    /** The activity, its visible fragments and the texts shown (once the screen is laid out, as a display draws it). */
    public String describe() {
        for (int i = 0; i < 10 && roots().stream().anyMatch(r -> !r.isAttachedToWindow() || r.isLayoutRequested()); i++) idle(0);
        Activity a = current();
        StringBuilder sb = new StringBuilder("activity: ").append(a == null ? "none" : a.getClass().getSimpleName()).append('\n');
        if (a instanceof FragmentActivity) fragments(((FragmentActivity) a).getSupportFragmentManager(), sb, "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        said.forEach(s -> sb.append("! ").append(s).append('\n'));
        said.clear();
        handedOut.forEach(s -> sb.append("outside the app: ").append(s).append('\n'));
        handedOut.clear();
        ShadowDownloadManager downloads = Shadow.extract(app().getSystemService(android.app.DownloadManager.class));
        for (; downloadsShown < downloads.getRequestCount(); downloadsShown++) {
            ShadowDownloadManager.ShadowRequest r = Shadow.extract(downloads.getRequest(downloadsShown));
            sb.append("outside the app: download ").append(r.getUri()).append(" -> ").append(r.getDestination()).append('\n');
        }
        if (askedPermission != null)
            sb.append("permission asked: ").append(String.join(", ", askedPermission.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))).append('\n');
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            sb.append("pop-up menu:");
            for (int i = 0; i < popup.getMenu().size(); i++) sb.append(" <").append(popup.getMenu().getItem(i).getTitle()).append('>');
            sb.append('\n');
        }
        return sb.append(screenText(true)).toString();
    }

    /** An intent that leaves the app, as a person would see it: its action, data, type and texts (a chooser's inner intent). */
    private static String outside(Intent i) {
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (Intent.ACTION_CHOOSER.equals(i.getAction()) && inner != null) return outside(inner);
        StringBuilder sb = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) sb.append(' ').append(i.getDataString());
        if (i.getType() != null) sb.append(' ').append(i.getType());
        if (i.getExtras() != null) for (String key : i.getExtras().keySet()) {
            Object value = i.getExtras().get(key);
            sb.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                    .append(value instanceof String[] ? String.join(",", (String[]) value) : value);
        }
        return sb.toString();
    }

    private static void fragments(FragmentManager fm, StringBuilder sb, String indent) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || f.isHidden()) continue;
            sb.append(indent).append("fragment: ").append(f.getClass().getSimpleName()).append('\n');
            fragments(f.getChildFragmentManager(), sb, indent + "  ");
        }
    }

    /** Saves a PNG of the current activity and the dialogs open over it (needs Robolectric's native graphics). */
    public void screenshot(String file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        List<View> windows = roots();
        Collections.reverse(windows);
        for (View w : windows) w.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The person closes the app (swipes its task away) and opens it again from the launcher {@code awayMillis}
     * later: the process lives on, the task's activities are gone, and the launcher activity starts anew. The app reads
     * the wall clock (Robolectric moves it only for the classes it instruments), so the time away passes for real.
     */
    public Activity relaunch(long awayMillis) {
        if (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy(); // the ones below the top are stopped already
        processStops();
        idle(awayMillis);
        return launch();
    }

    /**
     * Lets the process lifecycle report its stop now, as its delay (0.7 s) passes on the device: idle moves the looper's
     * clock more slowly than the wall clock the app reads when a machine is busy, which would shorten the time away.
     */
    private static void processStops() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Hands the app an intent from outside, as the system does when a link or a notification is tapped. */
    public Activity open(Intent intent) {
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo r = app().getPackageManager().resolveActivity(intent, 0);
            if (r == null) throw new AssertionError("no activity of the manifest takes " + intent);
            intent.setComponent(new android.content.ComponentName(r.activityInfo.packageName, r.activityInfo.name));
        }
        start(intent);
        idle();
        return current();
    }

    /**
     * Presses the current activity's options-menu item (toolbar action or overflow entry) titled {@code title};
     * of equal titles the last one, which the screen on top added.
     */
    public void menu(String title) {
        Activity a = current();
        android.view.Menu m = new android.widget.PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        a.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, m);
        for (int i = m.size() - 1; i >= 0; i--) {
            android.view.MenuItem item = m.getItem(i);
            if (item.isVisible() && item.getTitle() != null && item.getTitle().toString().trim().equalsIgnoreCase(title)) {
                a.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item '" + title + "' on " + describe());
    }

    /** Presses and holds the view (or its nearest long-clickable parent) that matches {@code text}. */
    public void longPress(String text) {
        View v = waitFor(text, true);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        idle();
    }

    /** Taps the row showing {@code text} of a list (an AdapterView, as in a dialog's list of choices). */
    public void choose(String text) {
        View v = waitFor(text, true);
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            if (!(v.getParent() instanceof View)) throw new AssertionError("'" + text + "' is in no list");
            v = (View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Swipes the screen's scrollable lists, as a finger does, down and then back up until a view that matches {@code text}
     * is laid out, then its list until that view shows whole on the screen (or as far as the list goes).
     */
    public View scrollTo(String text) {
        for (int dir = 1, i = 0; i < 40; i++) {
            View v = find(text);
            View list = v;
            while (list != null && !list.canScrollVertically(1) && !list.canScrollVertically(-1))
                list = list.getParent() instanceof View ? (View) list.getParent() : null;
            if (v != null && list != null) {
                Rect shown = new Rect();
                list.getGlobalVisibleRect(shown);
                int[] at = new int[2];
                v.getLocationInWindow(at);
                int by = at[1] < shown.top ? at[1] - shown.top : Math.max(0, Math.min(at[1] + v.getHeight() - shown.bottom, at[1] - shown.top));
                if (by == 0 || !list.canScrollVertically(by)) {
                    if (onScreen(v)) return v;
                    break;
                }
                list.scrollBy(0, Math.max(-list.getHeight() / 2 - 1, Math.min(by, list.getHeight() / 2 + 1)));
            } else if (v != null) {
                if (onScreen(v)) return v;
                break;
            } else {
                boolean moved = false;
                for (View root : roots()) {
                    int d = dir;
                    View l = find(root, x -> x.canScrollVertically(d));
                    if (l != null) l.scrollBy(0, dir * (l.getHeight() / 2 + 1));
                    moved |= l != null;
                }
                if (!moved && dir == -1) break;
                if (!moved) dir = -1;
            }
            idle(200);
        }
        throw new AssertionError("'" + text + "' not found by scrolling " + describe());
    }

    /** Taps the up arrow at the start of the current screen's toolbar. */
    public void up() {
        View bar = find(current().getWindow().getDecorView(), v -> v instanceof androidx.appcompat.widget.Toolbar);
        for (int i = 0; bar != null && i < ((ViewGroup) bar).getChildCount(); i++) {
            View c = ((ViewGroup) bar).getChildAt(i);
            if (c instanceof android.widget.ImageButton && c.getVisibility() == View.VISIBLE) {
                c.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no up arrow on " + describe());
    }

    /**
     * Drags a finger from right to left across the view that matches {@code text} in a list's row, as a swipe on that
     * row (the same text outside the lists, as a save's progress banner naming the event, is passed over), or across
     * a view outside the lists that is no text, as the image viewer's pager.
     */
    public void swipeLeft(String text) {
        View v = waitFor(text, x -> onScreen(x) && (inList(x) || !(x instanceof TextView)));
        Rect shown = new Rect(); // the part on the screen: a row at the list's edge may show only a sliver
        v.getGlobalVisibleRect(shown);
        float y = shown.exactCenterY(), from = shown.left + shown.width() * 0.9f, to = shown.left + shown.width() * 0.1f;
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, to, y, 0));
        idle();
    }

    private static boolean inList(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof android.widget.AdapterView) return true;
        return false;
    }

    /** Presses the item titled {@code title} of the pop-up menu shown last (as opened by a long press). */
    public void popupMenu(String title) {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup == null) throw new AssertionError("no pop-up menu on " + describe());
        android.view.Menu m = popup.getMenu();
        for (int i = 0; i < m.size(); i++) {
            if (m.getItem(i).getTitle() != null && m.getItem(i).getTitle().toString().trim().equalsIgnoreCase(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(m.getItem(i));
                popup.dismiss();
                idle();
                return;
            }
        }
        throw new AssertionError("no pop-up menu item '" + title + "' on " + describe());
    }

    /** Presses digit keys ('\n' = Enter) on a hardware keyboard: they reach the focused view of the window on top. */
    public void pressKeys(String keys) {
        View root = roots().get(0);
        View target = root.findFocus() != null ? root.findFocus() : root;
        for (char c : keys.toCharArray()) {
            int code = c == '\n' ? android.view.KeyEvent.KEYCODE_ENTER : android.view.KeyEvent.KEYCODE_0 + (c - '0');
            target.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            target.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        }
        idle();
    }

    /** Types {@code keys} (digits; '\n' is Enter) on a hardware keyboard at the view that matches {@code text}. */
    public void pressKeys(String text, String keys) {
        View v = waitFor(text, true);
        for (char c : keys.toCharArray()) {
            int code = c == '\n' ? android.view.KeyEvent.KEYCODE_ENTER : android.view.KeyEvent.KEYCODE_0 + (c - '0');
            v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        }
        idle();
    }

    /**
     * Lets the app work for about {@code millis} while the screen is drawn every step, as a display does: animations
     * that advance only when drawn (a drawer sliding open or shut) run to their end.
     */
    public void drawFor(long millis) {
        View root = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + millis;
        do {
            current().getWindow().getDecorView().draw(new Canvas(b));
            idle(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The person presses Home and comes back {@code awayMillis} later: the top activity stops and starts again, the
     * task lives on, and the process lifecycle tied at launch follows.
     */
    public void goHomeAndReturn(long awayMillis) {
        stack.peek().pause().stop();
        processStops();
        idle(awayMillis);
        stack.peek().restart().resume();
        idle();
    }

    /**
     * The person turns the device between upright and sideways: the shown activity goes through the configuration change
     * (recreated, as the manifest's activities handle no configChanges themselves); those under it when they show again.
     */
    public void rotate() {
        boolean sideways = app().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(sideways ? "+port" : "+land");
        stack.peek().configurationChange().visible();
        idle();
    }

    /**
     * A new process has a new process lifecycle, which Android's startup provider ties to the activities before the first
     * one starts. Robolectric keeps one per JVM, with the counters, state and observers that earlier tests' apps left in
     * it (their observers would check for updates and show prompts on their screens), and creates no providers
     * (robolectric#8461), so this does both for this test's application. {@link #launch} does it once per application.
     */
    public void newProcessLifecycle() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry process = (LifecycleRegistry) owner.getLifecycle();
        try {
            Field map = LifecycleRegistry.class.getDeclaredField("observerMap");
            map.setAccessible(true);
            List<LifecycleObserver> earlier = new ArrayList<>();
            for (Map.Entry<?, ?> e : (Iterable<Map.Entry<?, ?>>) map.get(process))
                if (e.getKey() instanceof ApplicationObserver && e.getKey() != ((EmployeeApp) app()).getApplicationObserver())
                    earlier.add((LifecycleObserver) e.getKey());
            earlier.forEach(process::removeObserver);
            process.setCurrentState(Lifecycle.State.CREATED);
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
                f.setAccessible(true);
                if (f.getType() == int.class) f.setInt(owner, 0);
                else f.setBoolean(owner, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ProcessLifecycleOwner.init$lifecycle_process_release(app());
        tied = app();
    }

    /** The person leaves every screen, so the process lifecycle followed above ends stopped for the next test's app. */
    public void leaveEveryScreen() {
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) d.dismiss();
        for (int i = 0; i < 10 && current() != null; i++) {
            current().finish();
            idle(100);
        }
        idle(1000);
    }

    /** Sets the time picker shown to {@code hhmm} (HH:MM) as a person types it on its dial, and confirms. */
    public void setTime(String hhmm) {
        pressKeys("mdtp_hours", hhmm.replace(":", "") + "\n");
    }

    /**
     * The person allows what the app asked for in the system's permission dialog: granted, and the answer handed back as
     * the system does (the activity asks for one set at a time, the next set only once this one is answered).
     */
    public void allow() {
        if (askedPermission == null) throw new AssertionError("no permission asked on " + describe());
        ShadowActivity.IntentForResult next, asked = null;
        while ((next = shadowOf(current()).getNextStartedActivityForResult()) != null)
            if (REQUEST_PERMISSIONS.equals(next.intent.getAction())) asked = next;
        String[] names = askedPermission.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        askedPermission = null;
        shadowOf(app()).grantPermissions(names);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
        ReflectionHelpers.callInstanceMethod(Activity.class, current(), "dispatchActivityResult",
                ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer), ReflectionHelpers.ClassParameter.from(String.class, "allow"));
        idle();
    }

    /** The person picks the file {@code path} of this machine in the system's file picker that the app opened last. */
    public void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new AssertionError("no file " + file);
        if (askedForFile == null) throw new AssertionError("the app opened no file picker");
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        Uri uri = new Uri.Builder().scheme("content").authority(Documents.AUTHORITY).path(file.getPath()).build();
        supply(uri, file);
        shadowOf(current()).receiveResult(askedForFile, Activity.RESULT_OK, new Intent().setData(uri));
        askedForFile = null;
        idle();
    }

    /**
     * The content resolver reads {@code uri} from {@code file} of this machine (a provider's file descriptor can't be
     * closed on this JVM: Robolectric's interceptor for it needs java.io opened to it).
     */
    private void supply(Uri uri, File file) {
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The device's documents, where the system's file picker finds the files of this machine (the path is the uri's). */
    public static class Documents extends ReadOnlyProvider {
        static final String AUTHORITY = "device.documents";

        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            File file = new File(uri.getPath());
            c.addRow(new Object[] {file.getName(), file.length()});
            return c;
        }

        @Override public String getType(Uri uri) {
            String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            return type != null ? type : "application/octet-stream";
        }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new File(uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /**
     * The device's gallery (the media provider) holds the pictures of {@code folder} and of the folders in it, each folder
     * an album, as a phone's camera and download folders. The app reads them once it has the permission (see {@link #allow}).
     */
    public void gallery(File folder) {
        try (Stream<java.nio.file.Path> paths = Files.walk(folder.toPath(), 2)) {
            Gallery.files = paths.map(java.nio.file.Path::toFile).filter(f -> f.isFile() && f.getName().matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)"))
                    .sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri images = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL);
        for (int i = 0; i < Gallery.files.size(); i++) supply(android.content.ContentUris.withAppendedId(images, i + 1), Gallery.files.get(i));
    }

    /** The media provider's images: row i is picture i + 1, its album (bucket) is its folder. */
    public static class Gallery extends ReadOnlyProvider {
        static List<File> files = new ArrayList<>();

        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File folder = files.get(i).getParentFile();
                String bucket = String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode());
                if (args != null && !args[0].equals(bucket)) continue;
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++)
                    row[k] = switch (projection[k]) {
                        case "_id" -> (long) (i + 1);
                        case "bucket_id" -> bucket;
                        case "_data" -> files.get(i).getPath();
                        default -> folder.getName();
                    };
                c.addRow(row);
            }
            return c;
        }

        @Override public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(files.get((int) android.content.ContentUris.parseId(uri) - 1).getName());
        }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(files.get((int) android.content.ContentUris.parseId(uri) - 1), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** Robolectric's WebView loads nothing: fetch what it was asked for and hand redirects to its client. */
    private void loadPages() {
        for (View root : roots()) {
            View w = find(root, v -> v instanceof WebView);
            if (w == null) continue;
            WebView web = (WebView) w;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url == null || !url.startsWith("http") || !loadedUrls.add(url)) continue;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setInstanceFollowRedirects(false);
                int code = c.getResponseCode();
                String location = c.getHeaderField("Location");
                c.disconnect();
                WebViewClient client = shadowOf(web).getWebViewClient();
                if (code / 100 == 3 && location != null && client != null) {
                    if (!client.shouldOverrideUrlLoading(web, request(location))) web.loadUrl(location);
                } else if (client != null) {
                    client.onPageFinished(web, url);
                }
            } catch (IOException e) {
                throw new IllegalStateException("page " + url + " could not be loaded", e);
            }
        }
    }

    private static WebResourceRequest request(String url) {
        Uri uri = Uri.parse(url);
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
