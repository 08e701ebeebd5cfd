package com.torrinex.mykindergartenemployee;

import android.content.Intent;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (build/start.sh): starts the backend stand-in, launches the app from its launcher intent
 * under Robolectric and then reads user actions, one a line, from standard input:
 * the person's and the device's actions that the README lists. After each action it prints the screen. The device's
 * gallery holds the pictures of the folder named by the system property {@code gallery}, if any; a picked file's and a
 * screenshot's paths are taken from the folder named by {@code start.dir}, where the start command ran. The device keeps
 * Norway's time zone, as the phones of the app's users do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
    @BeforeClass
    public static void backend() {
        System.out.println("backend: " + AppDriver.startBackend());
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopApp();
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        app.person = true;
        app.launch();
        // The native graphics look their Java classes up once, at first use: here on the main thread, as a worker's first
        // lookup (a picture upload's decoding) can abort the JVM ("Class not found: java/nio/FloatBuffer").
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        if (System.getProperty("gallery") != null) app.gallery(new java.io.File(System.getProperty("gallery")));
        app.idle(2000);
        System.out.println(app.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] a = line.trim().split("\\s+", 2);
            String arg = a.length > 1 ? a[1] : "";
            try {
                switch (a[0]) {
                    case "" -> { continue; }
                    case "tap" -> {
                        if (arg.matches("#\\d+")) app.tapItem(Integer.parseInt(arg.substring(1)));
                        else app.tap(arg);
                    }
                    case "type" -> {
                        String[] f = arg.startsWith("\"") ? arg.substring(1).split("\"\\s*", 2) : arg.split("\\s+", 2);
                        app.type(f[0], f.length > 1 ? f[1] : "");
                    }
                    case "back" -> app.back();
                    case "longpress" -> app.longPress(arg);
                    case "swipe" -> app.swipeLeft(arg);
                    case "menu" -> app.menu(arg);
                    case "popup" -> app.popupMenu(arg);
                    case "choose" -> app.choose(arg);
                    case "scroll" -> app.scrollTo(arg);
                    case "up" -> app.up();
                    case "time" -> app.setTime(arg);
                    case "pick" -> app.pick(here(arg));
                    case "allow" -> app.allow();
                    case "rotate" -> app.rotate();
                    case "home" -> app.goHomeAndReturn(arg.isEmpty() ? 20000 : Long.parseLong(arg));
                    case "relaunch" -> app.relaunch(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                    case "open" -> app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                    case "draw" -> app.drawFor(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                    case "login" -> app.logIn();
                    case "wait" -> app.idle(arg.isEmpty() ? 2000 : Long.parseLong(arg));
                    case "show" -> { }
                    case "shot" -> app.screenshot(here(arg.isEmpty() ? "screen.png" : arg));
                    case "quit" -> { return; }
                    default -> System.out.println("actions: tap X | tap #N | type FIELD TEXT | back | longpress X | swipe X | menu TITLE | popup TITLE"
                            + " | choose X | scroll X | up | time HH:MM | pick PATH | allow | rotate | home [ms] | relaunch [ms] | open URI | draw [ms]"
                            + " | login | wait [ms] | show | shot FILE | quit");
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.println(app.describe());
        }
    }

    /** A path as given where the start command ran. */
    private static String here(String path) {
        return java.nio.file.Paths.get(System.getProperty("start.dir", "")).resolve(path).toString();
    }
}
