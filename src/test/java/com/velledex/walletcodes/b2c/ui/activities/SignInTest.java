/*
 * Drives the sign-in and account screens end to end under Robolectric. setUp starts a server
 * through AppDriver, launches the app to its main screen and sets a SafetyNet token. tearDown
 * clears the SafetyNet, Google and Facebook test hooks, which are set through static calls, so no
 * test inherits another's sign-in state. The helpers build on each other: existingAccount creates
 * and confirms an account outside the UI, openProfile walks the settings tab to a screen, and
 * login fills LoginActivity. Results are read from visible views, the current activity and the row
 * count of the app's Token table.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.textfield.TextInputLayout;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.us.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Sign-in and account: the landing page and what it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is running before the app launches, so launchToMain and every later request
        // run against it.
        server = AppDriver.startServer(0);
        app.launchToMain();
        // Each test starts with a captcha token, so any captcha step during register or login can
        // complete; tearDown resets it to null.
        SafetyNet.setTestToken("captcha-token");
    }

    @After
    public void tearDown() {
        // These hooks are static, so without this reset a token or account set by one test would
        // carry into the next test in the same JVM.
        SafetyNet.setTestToken(null);
        GoogleSignIn.setTestAccount(null, null, null);
        LoginManager.setTestLoginToken(null);
        server.stop();
    }

    private void type(String id, String text) {
        ((TextView) app.find(id)).setText(text);
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Polls for up to 10 seconds and returns whether the view became visible, so callers wrap it
     * in assertTrue.
     */
    private boolean shown(String id) throws Exception {
        return app.waitFor(() -> app.find(id).getVisibility() == View.VISIBLE, 10_000);
    }

    private boolean on(Class<? extends Activity> screen) throws Exception {
        // Activity changes get twice the view timeout, 20 seconds.
        return app.waitFor(() -> screen.isInstance(app.current), 20_000);
    }

    /** Settings tab → profile: the landing page for a guest, the profile when signed in. */
    private void openProfile(Class<? extends Activity> screen) throws Exception {
        app.find("settings_fragment").performClick();
        // Gives the tab switch time to attach the settings fragment before its profile button is
        // looked up.
        app.settle(200);
        app.find("profile_btn").performClick();
        assertTrue(on(screen));
    }

    /** A confirmed account whose confirmation link was opened elsewhere: the app stays signed out. */
    private void existingAccount(String name, String email, String password) throws Exception {
        // Registers through the app's state object instead of the register screen, passing the
        // result to AppDriver.success.
        AppDriver.success(BaseApplication.getAppContainer().getAppState().register(name, email, password, "captcha"));
        // The first mail sent to that address holds the confirmation link, and its last path
        // segment is the id the confirm endpoint takes; a link ending in /abc gives the id abc.
        String id = Uri.parse(server.outbox(email).get(0)).getLastPathSegment();
        // Confirming over a plain HTTP POST, outside the app, leaves the app itself signed out.
        HttpURLConnection confirm = (HttpURLConnection) new URL(server.url() + "auth/confirm-register?id=" + id).openConnection();
        confirm.setRequestMethod("POST");
        // A status other than 200 stops the test here, before any UI step depends on the account.
        assertEquals(200, confirm.getResponseCode());
        confirm.disconnect();
    }

    /**
     * Expects the landing page to be current, because button_login is looked up there. It does not
     * wait for the outcome: callers check for home, an error or VerifyActivity.
     */
    private void login(String email, String password) throws Exception {
        app.find("button_login").performClick();
        assertTrue(on(LoginActivity.class));
        type("email_input", email);
        type("password_input", password);
        app.find("login_btn").performClick();
    }

    /** Signed in through the landing page's e-mail login. */
    private void signIn(String name, String email, String password) throws Exception {
        // The account has to exist and be confirmed before the login below can succeed.
        existingAccount(name, email, password);
        openProfile(LandingPageActivity.class);
        login(email, password);
        assertTrue(on(MainActivity.class));
    }

    /** Rows of the app's token table (access and refresh token of the session). */
    private int storedTokens() {
        // Opens the app's database file read-only by its path. try-with-resources closes the
        // cursor first and then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.current.getDatabasePath("walletcodes_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM Token", null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The home tab's points box shows the signed-in user. */
    private void assertHomeShows(String name, String points) throws Exception {
        assertTrue(on(MainActivity.class));
        assertTrue(shown("point_login_layout"));
        // A null name skips the name check; the Steam test passes null because its flow supplies
        // no name.
        if (name != null) assertEquals(name, text("text_view_user_name"));
        assertEquals(points, text("point_balance_value"));
    }

    @Test
    public void emailLoginShowsTheNameAndPointsOnHome() throws Exception {
        existingAccount("Lou", "lou@example.com", "Secret-1!");
        assertTrue(shown("button_click_login")); // the home's points box, as a guest
        // Sign-in is entered from the home points box here rather than from the settings tab,
        // which checks that this route reaches the same landing page.
        app.find("button_click_login").performClick();
        assertTrue(on(LandingPageActivity.class));
        login("lou@example.com", "Secret-1!");
        assertHomeShows("Lou", "50 points");
        // Two rows are expected after a successful login: the session's access token and its
        // refresh token.
        assertEquals(2, storedTokens());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStoresNoToken() throws Exception {
        existingAccount("Lou", "lou@example.com", "Secret-1!");
        openProfile(LandingPageActivity.class);
        login("lou@example.com", "Wrong-pass1!");
        // The error group has to become visible before its text is read.
        assertTrue(shown("error_group"));
        assertEquals("The e-mail address or password is incorrect.", text("error_tv"));
        // A failed login leaves the Token table empty.
        assertEquals(0, storedTokens());
    }

    @Test
    public void registerThenTheEmailedLinkSignsIn() throws Exception {
        openProfile(LandingPageActivity.class);
        app.find("button_Register").performClick();
        assertTrue(on(RegisterActivity.class));
        type("name_input", "Remy");
        type("email_input", "remy@example.com");
        type("password_input", "Strong-1!");
        // The register request runs with the captcha token set in setUp.
        app.find("register_btn").performClick();
        assertTrue(shown("verify_group")); // check your e-mail

        // Opens the first mail's link in the app. The first check requires CheckEmailActivity to
        // be current right away; the home check then waits for the new account to show.
        app.open(server, server.outbox("remy@example.com").get(0));
        assertTrue(app.current instanceof CheckEmailActivity);
        assertHomeShows("Remy", "50 points");
    }

    @Test
    public void registerShowsTheWeakPasswordRuleAndATakenEmailOnItsField() throws Exception {
        // Lou already exists, so the later register attempt collides on the e-mail address.
        existingAccount("Lou", "lou@example.com", "Secret-1!");
        openProfile(LandingPageActivity.class);
        app.find("button_Register").performClick();
        assertTrue(on(RegisterActivity.class));
        type("name_input", "Lou");
        type("email_input", "lou@example.com");
        // abc12345 fails the password rule: the layout's helper text shows the rule string and the
        // register button stays disabled.
        type("password_input", "abc12345");
        assertEquals(app.current.getString(R.string.input_validation_password),
                String.valueOf(((TextInputLayout) app.find("password_input_layout")).getHelperText()));
        assertFalse(app.find("register_btn").isEnabled());

        type("password_input", "Strong-1!");
        // With a password that passes, the request reaches the server. Its taken-e-mail error
        // appears on the e-mail field, and the form group stays visible.
        app.find("register_btn").performClick();
        TextInputLayout email = (TextInputLayout) app.find("email_input_layout");
        // The error arrives asynchronously after the request, so it is polled for rather than read
        // at once.
        assertTrue(app.waitFor(() -> email.getError() != null, 10_000));
        assertEquals("The email has already been taken.", email.getError().toString());
        assertTrue(shown("main_group"));
    }

    @Test
    public void googleSignInOpensMainSignedIn() throws Exception {
        openProfile(LandingPageActivity.class);
        // AppDriver drives the Google path with an account id, name and e-mail, so home shows that
        // account's name.
        app.signInWithGoogle("g-100", "Gail", "gail@example.com");
        assertHomeShows("Gail", "50 points");
    }

    @Test
    public void facebookSignInOpensMainSignedIn() throws Exception {
        openProfile(LandingPageActivity.class);
        // The Facebook token must be set before the button is clicked; home then shows the fixed
        // name "Facebook user".
        LoginManager.setTestLoginToken("fb-token-1");
        app.find("button_facebook").performClick();
        assertHomeShows("Facebook user", "50 points");
    }

    @Test
    public void aCancelledSignInStaysOnTheLandingPage() throws Exception {
        openProfile(LandingPageActivity.class);
        app.find("button_google").performClick();
        // Google sign-in starts an outside activity that app.outside records. Returning
        // RESULT_CANCELED to that request plays the part of the user backing out.
        assertTrue(app.waitFor(() -> !app.outside.isEmpty(), 5_000));
        shadowOf(app.current).receiveResult(app.outside.get(0), Activity.RESULT_CANCELED, new Intent());
        // No Facebook test token is set in this test. settle(500) gives any navigation that
        // wrongly started time to happen before the checks.
        app.find("button_facebook").performClick();
        app.settle(500);
        assertTrue(app.current instanceof LandingPageActivity);
        assertEquals(View.VISIBLE, app.find("main_group").getVisibility());
        assertEquals(0, storedTokens());
    }

    @Test
    public void steamSignInAsksANewPlayerForAnEmailAndSignsIn() throws Exception {
        openProfile(LandingPageActivity.class);
        app.find("button_steam").performClick();
        assertTrue(on(SteamLoginActivity.class));
        WebView web = (WebView) app.find("web_view_steam_login");
        // The WebView loads its first URL asynchronously, so the test waits until Robolectric's
        // shadow records one.
        assertTrue(app.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        String start = shadowOf(web).getLastLoadedUrl();
        // The start URL must be built from the server's base URL.
        assertEquals(server.url() + "auth/steam/start/1", start);

        // The start page redirects; the WebView hands the redirect to the client, which loads it.
        HttpURLConnection page = (HttpURLConnection) new URL(start).openConnection();
        // Redirects are not followed, so the Location header can be read and handed to the WebView
        // client by hand; Robolectric's WebView fetches nothing itself.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        page.disconnect();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true return means the client took the URL and loaded it itself, which the last-loaded
        // URL then confirms.
        assertTrue(client.shouldOverrideUrlLoading(web, redirect));
        assertEquals(redirect, shadowOf(web).getLastLoadedUrl());
        // Calling onPageStarted plays the part of the WebView starting the redirect page; after
        // that, a new player is asked for an e-mail.
        client.onPageStarted(web, redirect, null);

        assertTrue(shown("email_group"));
        type("edit_text_email", "steam@example.com");
        app.find("button_register").performClick();
        assertHomeShows(null, "50 points");
    }

    @Test
    public void termsAndPrivacyLinksShowTheServersPages() throws Exception {
        openProfile(LandingPageActivity.class);
        TextView tnc = (TextView) app.find("tnc_tv");
        // Both links are ClickableSpans inside one TextView, and the test expects the terms span
        // first and the privacy span second.
        ClickableSpan[] links = ((Spanned) tnc.getText()).getSpans(0, tnc.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] pages = {{"Terms and Conditions", "Codes are delivered"}, {"Privacy Policy", "We keep your e-mail address"}};
        for (int i = 0; i < 2; i++) {
            // The span's onClick is called directly, as a tap on that text would call it.
            links[i].onClick(tnc);
            assertTrue(on(PageActivity.class));
            assertTrue(shown("data_group"));
            assertEquals(pages[i][0], text("toolbar_title"));
            assertTrue(text("page_content_tv").contains(pages[i][1]));
            // Finishing PageActivity returns to the landing page, so the next link is clicked from
            // there.
            app.current.finish();
            assertTrue(on(LandingPageActivity.class));
        }
    }

    @Test
    public void profileEditsAreSavedOnTheServer() throws Exception {
        signIn("Pat", "pat@example.com", "Secret-1!");
        openProfile(ProfileActivity.class);
        // The profile fills in from the server asynchronously, so the test waits for the e-mail
        // before it reads the name.
        assertTrue(app.waitFor(() -> text("edit_text_email").equals("pat@example.com"), 10_000));
        assertEquals("Pat", text("edit_text_name"));
        type("edit_text_name", "Patricia");
        type("edit_text_phone_number", "5550100");
        app.find("button_update").performClick();
        assertTrue(shown("success_group"));

        app.current.finish(); // opened again, the profile is loaded from the server
        assertTrue(on(MainActivity.class));
        openProfile(ProfileActivity.class);
        assertTrue(app.waitFor(() -> text("edit_text_name").equals("Patricia"), 10_000));
        assertEquals("5550100", text("edit_text_phone_number"));
    }

    @Test
    public void aChangedPasswordSignsInAfterLogout() throws Exception {
        signIn("Cy", "cy@example.com", "Secret-1!");
        openProfile(ProfileActivity.class);
        app.find("button_change_password").performClick();
        assertTrue(on(ChangePasswordActivity.class));
        // newerpass2 fails the rule, so the button stays disabled; the helper text must equal the
        // subtitle shown on the screen.
        type("password_input", "newerpass2");
        assertFalse(app.find("change_password_btn").isEnabled());
        assertEquals("the subtitle states the rule applied", text("change_password_subtitle"),
                String.valueOf(((TextInputLayout) app.find("password_input_layout")).getHelperText()));
        type("password_input", "Newer-pass2!");
        app.find("change_password_btn").performClick();
        assertTrue(shown("success_group"));
        Toolbar toolbar = (Toolbar) app.find("toolbar"); // back by touch: the up arrow shows only with an icon
        View up = null;
        // The last ImageButton among the toolbar's children is taken as the up arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) up = toolbar.getChildAt(i);
        assertNotNull("the toolbar shows an up arrow", up);
        up.performClick();
        assertTrue(on(ProfileActivity.class));

        // Logout must return to MainActivity as a guest, with the login button visible, and delete
        // both token rows.
        app.find("button_logout").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity && app.find("button_click_login").getVisibility() == View.VISIBLE, 10_000));
        assertEquals(0, storedTokens());

        openProfile(LandingPageActivity.class);
        // Only the new password is tried, so signing in proves the change reached the server.
        login("cy@example.com", "Newer-pass2!");
        assertHomeShows("Cy", "50 points");
    }
}
