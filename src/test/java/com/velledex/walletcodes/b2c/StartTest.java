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

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resource.Resource;
import standin.server.StandInServer;

/** The start: BaseApplication, the splash's first-run setup, its routing and its error/retry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private <T> T loaded(io.reactivex.rxjava3.core.Single<Resource<T>> single) throws Exception {
        TestObserver<Resource<T>> observer = single.test();
        assertTrue(app.waitFor(() -> observer.values().size() > 0, 10_000));
        return ((Resource.Success<T>) observer.values().get(0)).getData();
    }

    @Test
    public void firstStartStoresUsAndItsLanguageThenALaterStartOpensMain() throws Exception {
        server = AppDriver.startServer(0);
        assertTrue(app.launch() instanceof SplashActivity);
        assertTrue(app.waitFor(() -> app.current instanceof OnBoardingActivity, 20_000));

        Country country = loaded(BaseApplication.getAppContainer().getViewModelFactory().getSelectedCountry2());
        Language language = loaded(BaseApplication.getAppContainer().getViewModelFactory().getSelectedLanguage());
        assertEquals("us", country.getIso());
        assertEquals(country.getDefaultLanguageId(), language.getId());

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
