package com.torrinex.mykindergartenemployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start: the manifest's application, then the launcher activity, which routes by what is stored. */
public class StartTest extends JobTest {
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
