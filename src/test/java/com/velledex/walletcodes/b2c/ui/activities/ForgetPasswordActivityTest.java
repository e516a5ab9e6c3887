/*
 * Tests the forgotten-password flow from the login screen. setUp walks from the main screen
 * through settings and the landing page to login, with a fixed captcha token. forgot carries the
 * typed e-mail to the reset screen and asks for the link. The tests then follow either the e-mail
 * the server sends or the error it returns.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.safetynet.SafetyNet;
import com.velledex.walletcodes.b2c.AppDriver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Forgotten password: from the login screen to the e-mailed link, a new password, and sign-in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        // The captcha token is fixed here for every request and cleared again in tearDown.
        SafetyNet.setTestToken("captcha-token");
        app.find("settings_fragment").performClick();
        app.settle(100);
        app.find("profile_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
        app.find("button_login").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LoginActivity, 10_000));
    }

    @After
    public void tearDown() {
        SafetyNet.setTestToken(null);
        server.stop();
    }

    private void type(String id, String text) {
        ((TextView) app.find(id)).setText(text);
    }

    private boolean shown(String group) throws Exception {
        // Waits up to ten seconds and returns false if the group never shows, so the caller's
        // assertTrue reports it.
        return app.waitFor(() -> app.find(group).getVisibility() == View.VISIBLE, 10_000);
    }

    private void forgot(String email) throws Exception {
        type("email_input", email);
        app.find("forget_password_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof ForgetPasswordActivity, 10_000));
        // The reset screen must start with the address that was typed on the login screen.
        assertEquals(email, ((TextView) app.find("email_input")).getText().toString());
        app.find("confirm_email_btn").performClick();
    }

    @Test
    public void theEmailedLinkSetsANewPasswordThatSignsInWhileTheOldOneIsRefused() throws Exception {
        // The account must exist on the server before a reset is asked for.
        AppDriver.signUp(server, "Fay", "fay@example.com", "Old-pass1!");
        forgot("fay@example.com");
        assertTrue(shown("email_sent_group"));

        List<String> mail = server.outbox("fay@example.com");
        // Opens the link from the newest mail to that address, which lands on the reset screen's
        // password step.
        app.open(server, mail.get(mail.size() - 1));
        assertTrue(app.current instanceof ForgetPasswordActivity);
        assertTrue(shown("password_group"));
        type("password_input", "newpass12"); // no capital, no symbol: not sent
        assertFalse(app.find("confirm_password_btn").isEnabled());
        type("password_input", "New-pass1!");
        app.find("confirm_password_btn").performClick();
        assertTrue(shown("success_group"));
        app.find("success_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LoginActivity, 10_000));

        type("email_input", "fay@example.com");
        // The old password must now be refused with the error group; retry returns to the form for
        // the new one.
        type("password_input", "Old-pass1!");
        app.find("login_btn").performClick();
        assertTrue(shown("error_group"));
        app.find("retry_btn").performClick();
        type("password_input", "New-pass1!");
        app.find("login_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 10_000));
    }

    @Test
    public void anUnknownEmailShowsTheServersErrorAndGoesBackToTheEmailStep() throws Exception {
        forgot("nobody@example.com");
        assertTrue(shown("error_group"));
        assertEquals("We could not find an account with that e-mail address.", ((TextView) app.find("error_title")).getText().toString());
        app.find("error_btn").performClick();
        assertTrue(shown("email_group"));
    }
}
