/*
 * Checks the help centre, contact form and about-us screens under Robolectric. setUp starts a
 * server, launches to main, opens the settings tab and waits until the support button exists, so
 * every test begins from those settings buttons. open clicks a button and waits for the named
 * activity, and row text is read straight from RecyclerView children. tearDown clears the
 * SafetyNet token that the contact test sets, then stops the server.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.safetynet.SafetyNet;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.us.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Help centre, contact form and about us, reached from the settings tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        app.find("settings_fragment").performClick();
        // findViewById returns null until the settings fragment's view is attached, so the wait
        // guards every later lookup.
        assertTrue(app.waitFor(() -> app.current.findViewById(R.id.support_btn) != null, 5_000));
    }

    @After
    public void tearDown() {
        SafetyNet.setTestToken(null);
        server.stop();
    }

    private void open(String button, Class<?> screen) throws Exception {
        app.find(button).performClick();
        // The button id is the assertion message, so a failure names the button that did not open
        // its screen.
        assertTrue(button, app.waitFor(() -> screen.isInstance(app.current), 10_000));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryThenAQuestionShowsItsArticle() throws Exception {
        open("support_btn", SupportActivity.class);
        RecyclerView categories = (RecyclerView) app.find("support_rv");
        // The server's categories load asynchronously; two rows are expected, with Payments first.
        assertTrue(app.waitFor(() -> categories.getChildCount() == 2, 10_000));
        assertEquals("Payments", text(categories.getChildAt(0), R.id.support_tv));
        // The click goes to the support_card inside the row, not to the row view itself.
        categories.getChildAt(0).findViewById(R.id.support_card).performClick();

        RecyclerView questions = (RecyclerView) app.find("support_file_rv");
        assertTrue(app.waitFor(() -> questions.getChildCount() == 1, 10_000));
        View question = questions.getChildAt(0);
        assertEquals("My payment failed", text(question, R.id.support_children_title_btn));
        // Tapping the title expands that question in place. The list still holds one child, now
        // with its content text, so the wait checks both conditions.
        question.findViewById(R.id.support_children_title_btn).performClick();

        assertTrue(app.waitFor(() -> questions.getChildCount() == 1 && text(questions.getChildAt(0), R.id.support_children_content_tv)
                .contains("No money is taken for a failed payment."), 10_000));
        assertEquals(View.VISIBLE, questions.getChildAt(0).findViewById(R.id.support_children_content_tv).getVisibility());
    }

    @Test
    public void theFilledFormIsSentWithItsCaptchaTokenThenMainOpens() throws Exception {
        open("contact_us_btn", ContactUsActivity.class);
        ContactUsActivity form = (ContactUsActivity) app.current;
        ((TextView) app.find("first_name_edit")).setText("Ada");
        ((TextView) app.find("last_name_edit")).setText("Lovelace");
        ((TextView) app.find("email_edit")).setText("ada@example.com");
        ((TextView) app.find("phone_edit")).setText("5550100");
        ((TextView) app.find("message_edit")).setText("Where is my code?");

        app.settle(1_500); // the inquiries arrive from the server
        app.find("inquiry_item").performClick();
        app.settle(100);
        // The inquiry picker is a fragment tagged inquiry_dialog; the settle above lets the
        // fragment manager attach it before this lookup.
        Fragment sheet = ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("inquiry_dialog");
        RecyclerView options = sheet.requireView().findViewById(R.id.list_option_rv);
        // Five inquiry options are expected, and Send stays disabled until one is picked, even
        // with every text field filled.
        assertTrue(app.waitFor(() -> options.getChildCount() == 5, 5_000));
        assertFalse("an empty inquiry keeps Send disabled", app.find("send_button").isEnabled());
        options.getChildAt(2).findViewById(R.id.bs_item_tv).performClick(); // Partnership
        assertTrue(app.waitFor(() -> app.find("send_button").isEnabled(), 5_000));

        // The captcha token is set only here, once the form is valid and just before Send.
        SafetyNet.setTestToken("captcha-token");
        app.find("send_button").performClick();
        assertTrue(app.waitFor(() -> app.find("success_group").getVisibility() == View.VISIBLE, 10_000));
        // Exactly one message reaches the server. Its JSON body carries the typed first name, the
        // chosen inquiry and the message under fname, inquiry and write_your_msg.
        assertEquals(1, server.contactMessages().size());
        String message = server.contactMessages().get(0);
        assertTrue(message, message.contains("\"fname\":\"Ada\"") && message.contains("\"inquiry\":\"Partnership\"")
                && message.contains("\"write_your_msg\":\"Where is my code?\""));

        // After success the form is expected to still be current 3 seconds later, and then to give
        // way to MainActivity by itself.
        app.settle(3_000);
        assertTrue(app.current == form);
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 5_000));
    }

    @Test
    public void aboutUsShowsTheServersTexts() throws Exception {
        open("about_us_btn", AboutUsActivity.class);
        // The texts come from the server; main_group becomes visible once they are loaded, and
        // only then are the exact strings compared.
        assertTrue(app.waitFor(() -> app.find("main_group").getVisibility() == View.VISIBLE, 10_000));
        assertEquals("Why buy with us?", ((TextView) app.find("about_us_title")).getText().toString());
        assertEquals("Rewarding", ((TextView) app.find("about_us_sub3")).getText().toString());
        assertEquals("Open", ((TextView) app.find("about_us_desc1c1")).getText().toString());
        assertEquals("around the clock.", ((TextView) app.find("about_us_desc1c2")).getText().toString());
        assertEquals("next time.", ((TextView) app.find("about_us_desc3b2")).getText().toString());
    }
}
