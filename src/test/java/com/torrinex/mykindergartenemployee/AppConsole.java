package com.torrinex.mykindergartenemployee;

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
 * {@code tap TEXT-OR-ID}, {@code type ID-OR-HINT TEXT}, {@code back}, {@code login}, {@code wait [MILLIS]}, {@code show},
 * {@code shot FILE.png}, {@code quit}. After each action it prints the screen.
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
        app.launch();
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
                    case "tap" -> app.tap(arg);
                    case "type" -> {
                        String[] f = arg.split("\\s+", 2);
                        app.type(f[0], f.length > 1 ? f[1] : "");
                    }
                    case "back" -> app.back();
                    case "login" -> app.logIn();
                    case "wait" -> app.idle(arg.isEmpty() ? 2000 : Long.parseLong(arg));
                    case "show" -> { }
                    case "shot" -> app.screenshot(arg.isEmpty() ? "screen.png" : arg);
                    case "quit" -> { return; }
                    default -> System.out.println("actions: tap X | type FIELD TEXT | back | login | wait [ms] | show | shot FILE | quit");
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.println(app.describe());
        }
    }
}
