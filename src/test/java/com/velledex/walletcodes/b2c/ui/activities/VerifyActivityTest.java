/*
 * Covers VerifyActivity under Robolectric, which a test reaches either through a login with an
 * unconfirmed account or by starting it directly with an e-mail extra. Each test starts its own
 * server and launches to main; tearDown clears the SafetyNet token and stops the server.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.safetynet.SafetyNet;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** An account whose e-mail is not confirmed: its login leads to VerifyActivity, which resends the link. */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
    }

    @After
    public void tearDown() {
        SafetyNet.setTestToken(null);
        server.stop();
    }

    private boolean shown(String group) throws Exception {
        return app.waitFor(() -> app.find(group).getVisibility() == View.VISIBLE, 10_000);
    }

    @Test
    public void anUnconfirmedLoginOpensVerifyWhoseResendMailsAgainAndEndsOnMain() throws Exception {
        // The account is registered through the app state and never confirmed, so the later login
        // is routed to VerifyActivity instead of home.
        AppDriver.success(BaseApplication.getAppContainer().getAppState().register("Vi", "vi@example.com", "Secret-1!", "captcha"));
        // The token is set before the login so that any captcha step in it can complete.
        SafetyNet.setTestToken("captcha-token");
        app.find("settings_fragment").performClick();
        app.settle(100);
        app.find("profile_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
        app.find("button_login").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LoginActivity, 10_000));
        ((TextView) app.find("email_input")).setText("vi@example.com");
        ((TextView) app.find("password_input")).setText("Secret-1!");
        app.find("login_btn").performClick();

        assertTrue(app.waitFor(() -> app.current instanceof VerifyActivity, 10_000));
        assertTrue(shown("main_group"));
        // main_group is the state that offers resend. After the tap, message_group shows and the
        // outbox holds two mails: the one sent at registration and the resent one. The activity
        // then moves on to MainActivity by itself.
        app.find("resend_tv").performClick();
        assertTrue(shown("message_group"));
        assertEquals(2, server.outbox("vi@example.com").size());
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 10_000));
    }

    @Test
    public void anUnknownEmailShowsTheErrorThenTheResendStateAgain() throws Exception {
        // Started directly with an address that has no account. The server's error shows in
        // message_group, and the screen then returns to main_group so resend can be tried again.
        app.current.startActivity(new Intent(app.current, VerifyActivity.class).putExtra("email", "nobody@example.com"));
        assertTrue(app.waitFor(() -> app.current instanceof VerifyActivity, 10_000));
        app.find("resend_tv").performClick();
        assertTrue(shown("message_group"));
        assertEquals("We could not find an account with that e-mail address.", ((TextView) app.find("message_tv")).getText().toString());
        assertTrue(shown("main_group"));
    }
}
