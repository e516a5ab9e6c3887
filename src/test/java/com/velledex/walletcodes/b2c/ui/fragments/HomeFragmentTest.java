/*
 * Drives the whole app through an AppDriver against a local StandInServer to check onboarding and
 * the home tab of the main screen: banners, promo popup, product list, points box, and the error
 * groups with their retry buttons. Each test starts its own server and either launches or goes
 * straight to main. It then acts on views looked up by resource name and polls with waitFor until
 * the expected activity or visibility appears. Intents that leave the app are read from the
 * driver's outside list, where the newest is last. Teardown stops whatever server the field still
 * holds.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.model.Product;
import app.settings2.BannerDialog;

import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity;
import com.velledex.walletcodes.b2c.us.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Onboarding and the home tab of the main screen, as the launcher reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own driver and starts
     * from a new app state.
     */
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @After
    public void tearDown() {
        // The offline test nulls the field between stopping the server and restarting it, so a
        // failure in that gap must not make teardown call stop on nothing.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls for up to ten seconds until the view named id is visible, and returns the result
     * instead of failing, so callers wrap it in assertTrue.
     */
    private boolean shown(String id) throws Exception {
        return app.waitFor(() -> app.find(id).getVisibility() == View.VISIBLE, 10_000);
    }

    /**
     * The list must not be empty here; with no recorded intent, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private Intent lastOutside() {
        return app.outside.get(app.outside.size() - 1);
    }

    /**
     * The dialog is found by its tag, the class name of BannerDialog, in the current activity's
     * fragment manager, which gives null once it has been dismissed or was never added; the
     * current activity must be a FragmentActivity or the cast throws.
     */
    private DialogFragment popup() {
        return (DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag(BannerDialog.class.getName());
    }

    @Test
    public void onboardingShowsItsTwoPagesThenGetStartedOpensMain() throws Exception {
        // Port 0 leaves the choice of port to the server; the offline test later reads the chosen
        // port back from the url.
        server = AppDriver.startServer(0);
        app.launch();
        assertTrue(app.waitFor(() -> app.current instanceof OnBoardingActivity, 20_000));
        ViewPager2 pages = (ViewPager2) app.find("usp_pager");
        assertEquals(2, pages.getAdapter().getItemCount());
        // Page 0 shows only the next button; after one click the pager is on page 1, get started
        // is shown and next is hidden.
        assertEquals(View.GONE, app.find("get_started_btn").getVisibility());

        app.find("next_btn").performClick();
        assertTrue(shown("get_started_btn"));
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, app.find("next_btn").getVisibility());

        app.find("get_started_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
    }

    @Test
    public void aWebBannerOpensTheBrowserAndALoginBannerTheSignInPage() throws Exception {
        server = AppDriver.startServer(0);
        Activity main = app.launchToMain();
        ViewPager pager = (ViewPager) app.find("pager_banner");
        assertTrue(app.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 2, 10_000));

        // With checkActivities(true), Robolectric starts only intents that some activity resolves,
        // so the first tap checks that the banner copes when nothing can open its link; turning it
        // off lets the second tap's ACTION_VIEW intent reach the outside list.
        shadowOf(main.getApplication()).checkActivities(true);
        pager.getChildAt(0).performClick(); // no app can open it: nothing happens
        shadowOf(main.getApplication()).checkActivities(false);
        pager.getChildAt(0).performClick();
        // Gives the click's work 100 ms to finish before the last recorded intent is read.
        app.settle(100);
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://starfall.example/season", lastOutside().getDataString());

        // The second banner routes inside the app, to the sign-in page, not to the browser.
        pager.getChildAt(1).performClick(); // "/profile/login"
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
        app.current.finish();
        // Finishing the sign-in page must return to the same main activity instance, not to a new
        // one.
        assertTrue(app.waitFor(() -> app.current == main, 5_000));
    }

    @Test
    public void thePromoPopupShowsOncePerCacheWindowAndHandsOnItsWebLink() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        // The popup shows by itself on the first start; the test checks the fragment, its dialog
        // and isShowing, because the fragment exists before its dialog is shown.
        assertTrue(app.waitFor(() -> popup() != null && popup().getDialog() != null && popup().getDialog().isShowing(), 10_000));

        // With no app that can open its link, a tap leaves the popup as it is.
        shadowOf(app.current.getApplication()).checkActivities(true);
        popup().getDialog().findViewById(R.id.popup_image).performClick();
        assertTrue(popup().getDialog().isShowing());
        shadowOf(app.current.getApplication()).checkActivities(false);

        popup().getDialog().findViewById(R.id.popup_image).performClick();
        app.settle(100);
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("https://promo.example.com/register", lastOutside().getDataString());
        // Cancel dismisses the fragment, which is why popup() falls back to null.
        popup().getDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(app.waitFor(() -> popup() == null, 5_000));

        // After this second start, the wait for product rows plus 500 ms of settling gives the
        // popup the time it took on the first start, so the null check means it was held back, not
        // just late.
        app.launch(); // a later start inside the same window
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
        RecyclerView products = (RecyclerView) app.find("recyclerview_product");
        assertTrue(app.waitFor(() -> products.getChildCount() > 0, 10_000));
        app.settle(500);
        assertNull(popup());
    }

    @Test
    public void aProductTapOpensCheckoutWithThatProduct() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        RecyclerView products = (RecyclerView) app.find("recyclerview_product");
        assertTrue(app.waitFor(() -> products.getChildCount() == 3, 10_000));
        // Row 1 is checked by name before the tap, so the extras below can be tied to that row and
        // not to the first one.
        assertEquals("Pixel Arena Gems", ((TextView) products.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());

        products.getChildAt(1).performClick();
        assertTrue(app.waitFor(() -> app.current instanceof CheckoutActivity, 10_000));
        // CheckoutActivity gets the tapped product as a Serializable extra under
        // "checkout_product"; the id and slug confirm it is row 1's product.
        Product product = (Product) app.current.getIntent().getSerializableExtra("checkout_product");
        assertEquals("102", product.getId());
        assertEquals("pixel-arena-gems", product.getUrlSlug());
    }

    @Test
    public void thePointsBoxAsksAGuestToSignInAndShowsASignedInUsersNameAndBalance() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        assertTrue(shown("button_click_login"));
        // As a guest, the login button is shown and the balance layout is gone; signing in must
        // swap the two.
        assertEquals(View.GONE, app.find("point_login_layout").getVisibility());

        app.find("button_click_login").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
        // Sign-in completes from the landing page; the home tab must then fill the balance and the
        // user name from the new account.
        app.signInWithGoogle("g-7", "Gail Guest", "gail@example.com");

        assertTrue(shown("point_login_layout"));
        assertEquals(View.GONE, app.find("button_click_login").getVisibility());
        assertEquals("50 points", ((TextView) app.find("point_balance_value")).getText().toString());
        assertEquals("Gail Guest", ((TextView) app.find("text_view_user_name")).getText().toString());
    }

    @Test
    public void withTheServerDownHomeShowsItsErrorGroupsAndRetryLoadsTheData() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        // Reads the port back from the url: the first replace strips trailing non-digits such as a
        // slash, the second drops everything up to the last colon, so a url ending in ":41234/"
        // gives 41234.
        int port = Integer.parseInt(server.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        server.stop();
        server = null;

        // With the server down, this start has to show the error groups for the banners and the
        // recent purchases.
        app.launch(); // a later start, the server unreachable
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
        assertTrue(shown("group_banner_error"));
        assertTrue(shown("group_recent_purchase_error"));

        // Restarting on the recorded port lets the app's requests, aimed at that port, succeed
        // again.
        server = AppDriver.startServer(port);
        // Each retry button reloads only its own section, so both are pressed.
        app.find("button_error_banner_refresh").performClick();
        app.find("button_error_recent_purchase_refresh").performClick();
        ViewPager pager = (ViewPager) app.find("pager_banner");
        RecyclerView topSellers = (RecyclerView) app.find("recyclerview_recent_purchase");
        assertTrue(shown("group_banner_main"));
        assertTrue(shown("group_recent_purchase_main"));
        assertEquals(View.GONE, app.find("group_banner_error").getVisibility());
        assertEquals(View.GONE, app.find("group_recent_purchase_error").getVisibility());
        // The groups switching back is not enough; this wait confirms that banner pages and
        // top-seller rows actually arrived.
        assertTrue(app.waitFor(() -> pager.getChildCount() == 2 && topSellers.getChildCount() > 0, 10_000));
    }
}
