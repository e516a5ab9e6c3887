/*
 * Checks the settings tab of the main screen: every entry opens its own screen or an outside link,
 * the social list shows the server's links, profile depends on sign-in, and a language picked
 * through either path remakes main in that locale. Before each test, setUp starts a server,
 * reaches main and opens the tab. The helper open() clicks an entry, waits for its screen,
 * finishes it and waits to be back on the same main instance. That lets one test step through
 * several entries from a single opened tab.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.ui.activities.AboutUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.AppInfoActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangeCountryActivity;
import com.velledex.walletcodes.b2c.ui.activities.ChangeLanguageActivity;
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.PageActivity;
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity;
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity;
import com.velledex.walletcodes.b2c.us.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The settings tab of the main screen, as the launcher reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * JUnit makes a new instance per test, so the driver and its recorded intents start empty each
     * time.
     */
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is up before launchToMain, so main loads against it.
        server = AppDriver.startServer(0);
        app.launchToMain();
        openSettings();
    }

    @After
    public void tearDown() {
        // setUp always sets the field, so there is no null check here.
        server.stop();
    }

    private void openSettings() throws Exception {
        // The tab counts as open once profile_btn exists among the current activity's views; this
        // waits up to five seconds.
        app.find("settings_fragment").performClick();
        assertTrue(app.waitFor(() -> app.current.findViewById(R.id.profile_btn) != null, 5_000));
    }

    /**
     * Returns the opened activity after finishing it, so callers can still read its intent extras
     * or its views; the assertion message is the button name, so a failure names the entry.
     */
    private Activity open(String button, Class<? extends Activity> screen) throws Exception {
        Activity main = app.current;
        app.find(button).performClick();
        assertTrue(button, app.waitFor(() -> screen.isInstance(app.current), 10_000));
        Activity opened = app.current;
        opened.finish();
        // Waiting for the same main instance keeps later find calls on the settings tab rather
        // than on the closed screen.
        assertTrue(app.waitFor(() -> app.current == main, 5_000));
        return opened;
    }

    @Test
    public void eachEntryOpensItsScreenAndTheSocialListShowsTheServersLinks() throws Exception {
        open("about_us_btn", AboutUsActivity.class);
        Activity appInfo = open("appinfo_btn", AppInfoActivity.class);
        assertEquals("Version 1.0.0", ((TextView) appInfo.findViewById(R.id.app_version_tv)).getText().toString());
        open("contact_us_btn", ContactUsActivity.class);
        open("country_btn", ChangeCountryActivity.class);
        open("language_btn", ChangeLanguageActivity.class);
        // Terms and privacy both open PageActivity and differ only in the "page" extra.
        assertEquals("tnc", open("terms_btn", PageActivity.class).getIntent().getStringExtra("page"));
        assertEquals("pnp", open("privacy_btn", PageActivity.class).getIntent().getStringExtra("page"));
        assertEquals("", open("support_btn", SupportActivity.class).getIntent().getStringExtra("support_key"));

        app.find("blog_btn").performClick();
        app.settle(100);
        // The blog entry leaves the app, so its intent is read as the newest in the outside list.
        Intent blog = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("https://blog.example.com/", blog.getDataString());

        RecyclerView social = (RecyclerView) app.find("social_media_rv");
        // The list is filled from the server after the tab opens, so this waits for both the
        // adapter count and the laid-out children to reach two.
        assertTrue(app.waitFor(() -> social.getAdapter() != null && social.getAdapter().getItemCount() == 2 && social.getChildCount() == 2, 10_000));
        assertEquals(View.VISIBLE, app.find("social_header").getVisibility());
        // The second social row must hand its link to an outside app.
        social.getChildAt(1).performClick();
        app.settle(100);
        assertEquals("https://photos.example/store-us", app.outside.get(app.outside.size() - 1).getDataString());
    }

    @Test
    public void profileOpensSignInForAGuestAndTheProfileWhenSignedIn() throws Exception {
        app.find("profile_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));

        app.signInWithGoogle("g-100", "Gail Guest", "gail@example.com");

        openSettings();
        // After sign-in the tab is opened again and given 500 ms to take up the signed-in state
        // before profile is tapped.
        app.settle(500);
        app.find("profile_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof ProfileActivity, 10_000));
    }

    /**
     * Waits for the two-row language list before tapping, so getChildAt(row) finds a laid-out row.
     */
    private void pickLanguage(int row) throws Exception {
        assertTrue(app.waitFor(() -> app.current instanceof ChangeLanguageActivity, 10_000));
        RecyclerView languages = (RecyclerView) app.find("list_language");
        assertTrue(app.waitFor(() -> languages.getChildCount() == 2, 10_000));
        languages.getChildAt(row).performClick();
    }

    private void assertMainRemadeIn(Activity before, String language) throws Exception {
        // Main counts as remade only when the current activity is a MainActivity other than
        // before; the language is then read from the first locale of its configuration.
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity && app.current != before, 10_000));
        assertEquals(language, app.current.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aLanguagePickedThroughCountryOrLanguageIsAppliedToTheMainScreen() throws Exception {
        Activity main = app.current;
        app.find("country_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof ChangeCountryActivity, 10_000));
        RecyclerView countries = (RecyclerView) app.find("list_country");
        assertTrue(app.waitFor(() -> countries.getChildCount() == 1, 10_000)); // this app's one country
        // Picking the country leads on to the language screen, where pickLanguage takes over.
        countries.getChildAt(0).performClick();
        pickLanguage(1); // Español
        assertMainRemadeIn(main, "es");

        // The remade main becomes the baseline for the second round, which goes through the
        // language entry alone.
        main = app.current;
        openSettings();
        app.find("language_btn").performClick();
        pickLanguage(0); // English
        assertMainRemadeIn(main, "en");
    }
}
