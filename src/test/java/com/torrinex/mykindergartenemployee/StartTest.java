package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's application, then the launcher activity, which routes by what is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @After
    public void stop() {
        AppDriver.stopApp();
    }

    @Test
    public void freshInstallOpensTheLoginFlow() {
        AppDriver app = new AppDriver();
        assertEquals(EmployeeApp.class, app.app().getClass());
        app.launch();
        app.idle(3000);
        assertEquals("LoginFlowActivity", app.current().getClass().getSimpleName());
        assertTrue(app.describe().contains("fragment: SelectMunicipalityFragment"));
    }
}
