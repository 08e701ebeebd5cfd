package com.torrinex.mykindergartenemployee;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frame of every job test: the backend stand-in serves the class, and each test's app is stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }
}
