/*
 * Checks the app's start on a fresh install. The splash's first-run setup stores a country and a
 * language and moves on to onboarding. A second launch in the same process goes straight to the
 * main screen. With no server, the splash shows an error whose retry recovers once a server is
 * back on the same port.
 */
package com.velledex.walletcodes.b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;

import app.model.Country;
import app.model.Language;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The start: BaseApplication, the splash's first-run setup, its routing and its error/retry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @After
    public void tearDown() {
        // The retry test stops and clears its own server, so there may be nothing left to stop
        // here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void firstStartStoresUsAndItsLanguageThenALaterStartOpensMain() throws Exception {
        server = AppDriver.startServer(0);
        assertTrue(app.launch() instanceof SplashActivity);
        assertTrue(app.waitFor(() -> app.current instanceof OnBoardingActivity, 20_000));

        // Reads back what the first run stored; the language must be the stored country's default
        // one.
        Country country = AppDriver.success(BaseApplication.getAppContainer().getViewModelFactory().getSelectedCountry2());
        Language language = AppDriver.success(BaseApplication.getAppContainer().getViewModelFactory().getSelectedLanguage());
        assertEquals("us", country.getIso());
        assertEquals(country.getDefaultLanguageId(), language.getId());

        // The country stored by the first run is still there, which routes this launch past
        // onboarding.
        app.launch();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
    }

    @Test
    public void withTheServerDownTheSplashShowsItsErrorAndRetryRecovers() throws Exception {
        server = AppDriver.startServer(0);
        int port = Integer.parseInt(server.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        server.stop();
        server = null;

        app.launch();
        assertTrue(app.waitFor(() -> app.find("error_group").getVisibility() == View.VISIBLE, 20_000));

        server = AppDriver.startServer(port);
        app.find("error_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof OnBoardingActivity, 20_000));
    }
}
