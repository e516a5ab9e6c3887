/*
 * Drives checkout end to end against the StandInServer. Each test starts at the main screen and
 * opens a product from the home list. It then picks an amount and a payment method through the
 * closed RecyclerViews, fills the dynamic fields, taps Pay and checks the transaction screen.
 * Helpers find views through AppDriver and wait with app.waitFor, so they act only on the activity
 * that is current. browse plays the WebView's part for page-based payments by calling the app's
 * WebViewClient by hand. PayPalCheckout's test-approval flag decides whether a PayPal payment is
 * approved or cancelled.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.paypal.checkout.PayPalCheckout;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.us.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Checkout from a home product tap to the transaction screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Four groups of four capital letters or digits joined by hyphens, for example
     * AB12-CD34-EF56-GH78.
     */
    private static final String CODE = "[A-Z0-9]{4}(-[A-Z0-9]{4}){3}";
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
    }

    @After
    public void tearDown() {
        // The PayPal test turns approval on; switching it off here means a later test starts with
        // approval off.
        PayPalCheckout.setTestApproval(false);
        server.stop();
    }

    /** Taps the product on the home tab and waits for checkout's amount and method rows. */
    private void openCheckout(String product) throws Exception {
        RecyclerView products = (RecyclerView) app.find("recyclerview_product");
        // Waits until all three product cards exist, since a card not yet laid out could not be
        // matched by name.
        assertTrue(app.waitFor(() -> products.getChildCount() == 3, 10_000));
        for (int i = 0; i < products.getChildCount(); i++) {
            View card = products.getChildAt(i);
            // Every card whose name matches is tapped; the loop does not stop at the first match.
            if (text(card.findViewById(R.id.text_view_name)).equals(product)) card.performClick();
        }
        assertTrue(app.waitFor(() -> app.current instanceof CheckoutActivity, 10_000));
        // An empty price means the method list has no rows yet, so this waits for the methods,
        // which load after the amount.
        assertTrue(app.waitFor(() -> !price("recyclerview_payment").isEmpty(), 10_000));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The price on the first row of the amount or method list (the closed list shows the choice). */
    private String price(String list) {
        RecyclerView rows = (RecyclerView) app.find(list);
        // Returns an empty string while the list has no rows, which lets callers wait on it
        // instead of failing on a missing child.
        return rows.getChildCount() == 0 ? "" : text(rows.getChildAt(0).findViewById(R.id.text_view_price));
    }

    /** Opens the closed list with a tap on its row and picks the given row. */
    private void choose(String list, int row) throws Exception {
        RecyclerView rows = (RecyclerView) app.find(list);
        // Tapping the first row of the closed list opens it, and the wait below covers the other
        // rows appearing after that tap.
        rows.getChildAt(0).performClick();
        assertTrue(app.waitFor(() -> rows.getChildCount() > row, 5_000));
        rows.getChildAt(row).performClick();
    }

    private TextInputLayout field(String container, int row) throws Exception {
        ViewGroup fields = (ViewGroup) app.find(container);
        // The fields are added to the container only after their definitions load, so the row must
        // exist before it is cast to TextInputLayout.
        assertTrue(app.waitFor(() -> fields.getChildCount() > row, 10_000));
        return (TextInputLayout) fields.getChildAt(row);
    }

    private void type(String container, int row, String value) throws Exception {
        field(container, row).getEditText().setText(value);
    }

    private boolean payEnabled() {
        return app.find("button_request_payment").isEnabled();
    }

    /** The WebView's part: asks the app's client about each address, loads it, follows redirects. */
    private String browse(WebView web, String url) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        String page = "";
        // Stops as soon as the app's client claims an address, such as the thank-you page, and
        // returns the page loaded before it. An address claimed at once returns "".
        while (url != null && !client.shouldOverrideUrlLoading(web, new Request(Uri.parse(url)))) {
            client.onPageStarted(web, url, null);
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are followed by hand so that, as in a WebView, each hop is first offered
            // to shouldOverrideUrlLoading.
            http.setInstanceFollowRedirects(false);
            // Any 3xx status, such as 302, makes its Location the next address; any other status
            // ends the chain with this page.
            String next = http.getResponseCode() / 100 == 3 ? http.getHeaderField("Location") : null;
            try (InputStream in = http.getInputStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // onPageFinished is reported only for the last page of a redirect chain, not for the
            // hops.
            if (next == null) client.onPageFinished(web, url);
            url = next;
        }
        return page;
    }

    /**
     * A fixed main-frame GET with a user gesture and no headers; only its address varies between
     * calls from browse.
     */
    private static final class Request implements WebResourceRequest {
        private final Uri url;
        Request(Uri url) { this.url = url; }
        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }

    @Test
    public void aGuestPaysOnThePaymentPageAndGetsTheCode() throws Exception {
        openCheckout("Starfall Credits");
        // The lowest amount and the first method are chosen, priced in the country's currency.
        assertEquals("USD 5.49", price("recyclerview_denomination"));
        assertEquals("USD 5.49", price("recyclerview_payment"));
        type("container_payment_method_dynamic_field", 0, "gus@example.com"); // a guest's e-mail
        app.find("button_request_payment").performClick();

        assertTrue(app.waitFor(() -> app.current.findViewById(R.id.webview_payment) != null, 10_000));
        WebView web = (WebView) app.find("webview_payment");
        // Loads the address the app gave the WebView and takes the href of the element with id
        // "approve" from the returned page.
        Matcher pay = Pattern.compile("id=\"approve\" href=\"([^\"]+)\"").matcher(browse(web, shadowOf(web).getLastLoadedUrl()));
        assertTrue(pay.find());
        browse(web, pay.group(1)); // the buyer pays; the page sends the browser to thank-you

        assertTrue(app.waitFor(() -> app.current instanceof TransactionDetailsActivity, 10_000));
        assertTrue(app.waitFor(() -> text(app.find("transaction_label")).equals("SUCCESSFUL"), 10_000));
        assertEquals("Sign in to earn points on your next purchase.", text(app.find("text_caption_point_earned")));
        app.find("button_view_code").performClick();
        assertEquals(View.VISIBLE, app.find("holder_code").getVisibility());
        // The code stays hidden until button_view_code is tapped, then holder_code shows it in the
        // CODE form.
        assertTrue(text(app.find("text_view_code")).matches(CODE));
    }

    @Test
    public void aMemberPaysWithPayPalOnceApprovedAndEarnsThePoints() throws Exception {
        app.find("button_click_login").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
        app.signInWithGoogle("g-200", "Mia Member", "mia@example.com");
        // The new member starts with 50 points before buying anything.
        assertTrue(app.waitFor(() -> text(app.find("point_balance_value")).equals("50 points"), 10_000));

        openCheckout("Starfall Credits");
        choose("recyclerview_denomination", 1); // 10 USD, whose methods load again
        assertTrue(app.waitFor(() -> price("recyclerview_payment").equals("USD 9.89"), 10_000));
        choose("recyclerview_payment", 2);
        assertEquals("PayPal", text(app.find("text_view_payment_method_value")));
        // Neither has fields to fill: Pay is ready as soon as both are chosen.
        assertTrue(payEnabled());

        // Approval is still off, so this Pay is cancelled: a toast appears and the app stays on
        // checkout.
        app.find("button_request_payment").performClick();
        assertTrue(app.waitFor(() -> "The payment was cancelled.".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(app.current instanceof CheckoutActivity);

        // With approval on, the same Pay goes through to the transaction screen.
        PayPalCheckout.setTestApproval(true);
        app.find("button_request_payment").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof TransactionDetailsActivity, 10_000));
        assertTrue(app.waitFor(() -> text(app.find("transaction_label")).equals("SUCCESSFUL"), 10_000));
        assertEquals("You earned 10 points with this purchase.", text(app.find("text_caption_point_earned")));

        // A member's "shop more" shows the reward first; its tap leads home, where the balance has them.
        app.find("button_shop_more").performClick();
        assertEquals("+10 points", text(app.find("text_view_point_reward")));
        app.find("lottie_reward_point").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 10_000));
        // The 50 points from before plus the 10 earned give 60.
        assertTrue(app.waitFor(() -> text(app.find("point_balance_value")).equals("60 points"), 10_000));
    }

    @Test
    public void aWrongPinShowsTheErrorAndTheRightOneCompletesThePaymentWhoseResultLeadsOn() throws Exception {
        openCheckout("Starfall Credits");
        choose("recyclerview_payment", 1);
        assertEquals("Mobile Billing", text(app.find("text_view_payment_method_value")));
        type("container_payment_method_dynamic_field", 0, "+15550001111");
        type("container_payment_method_dynamic_field", 1, "pia@example.com");
        app.find("button_request_payment").performClick();
        assertTrue(app.waitFor(() -> app.current.findViewById(R.id.otp_input) != null, 10_000));

        String pin = server.pin("5001"); // the SMS to the phone; a fresh stand-in's first order is 5001
        // The wrong PIN only has to differ from the real one: 000000, or 999999 when the real PIN
        // is 000000.
        enterPin(pin.equals("000000") ? "999999" : "000000");
        app.find("button_confirm").performClick();
        assertTrue(app.waitFor(() -> app.find("error_message").getVisibility() == View.VISIBLE, 10_000));
        assertEquals("Wrong PIN. Please try again.", text(app.find("error_message")));

        enterPin(pin);
        app.find("button_confirm").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof TransactionDetailsActivity, 10_000));
        assertTrue(app.waitFor(() -> text(app.find("transaction_label")).equals("SUCCESSFUL"), 10_000));
        assertEquals("Mobile Billing", text(app.find("text_payment_method")));

        // The result: the review prompt opens the store listing; contact and "shop more" open their screens.
        Activity result = app.current;
        // The review prompt is a DialogFragment tagged "app_review" that can be added after the
        // screen opens, hence the wait.
        assertTrue(app.waitFor(() -> review() != null, 5_000));
        review().requireView().findViewById(R.id.close_button).performClick();
        // app.outside collects the intents that leave the app, and the newest one is the store
        // link sent by the close button.
        assertTrue(app.waitFor(() -> !app.outside.isEmpty(), 5_000));
        assertEquals("market://details?id=com.velledex.walletcodes.b2c", app.outside.get(app.outside.size() - 1).getDataString());
        app.find("button_support").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof ContactUsActivity, 10_000));
        app.current.finish();
        // Finishing the contact screen must bring back the very same result activity, so it is
        // compared by identity.
        assertTrue(app.waitFor(() -> app.current == result, 5_000));
        app.find("button_shop_more").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 10_000));
    }

    private DialogFragment review() {
        return (DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("app_review");
    }

    private void enterPin(String pin) {
        ((TextInputLayout) app.find("otp_input_layout")).getEditText().setText(pin);
    }

    @Test
    public void anOfflinePaymentShowsTheAccountAndItsValidUntil() throws Exception {
        openCheckout("Starfall Credits");
        choose("recyclerview_payment", 2);
        assertEquals("Convenience Store", text(app.find("text_view_payment_method_value")));
        type("container_payment_method_dynamic_field", 0, "olly@example.com");
        app.find("button_request_payment").performClick();

        assertTrue(app.waitFor(() -> app.current instanceof TransactionDetailsActivity, 10_000));
        assertTrue(app.waitFor(() -> app.find("payment_account_holder").getVisibility() == View.VISIBLE, 10_000));
        assertEquals("PENDING", text(app.find("transaction_label")));
        assertEquals("Payment code", text(app.find("text_view_payment_account_label")));
        // The payment code is 88 followed by twelve digits, fourteen digits in all.
        assertTrue(text(app.find("text_view_payment_account")).matches("88[0-9]{12}"));
        // The valid-until time uses the yyyy-MM-dd HH:mm:ss layout.
        assertTrue(text(app.find("text_view_valid_until")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void payWaitsForAValidCheckedAccountAndAFilledEmail() throws Exception {
        openCheckout("Pixel Arena Gems");
        // Pixel Arena Gems needs its account checked, so the verify button shows and Pay stays off
        // until the check passes.
        assertTrue(app.waitFor(() -> app.find("button_verify_user_info").getVisibility() == View.VISIBLE, 10_000));
        assertFalse(payEnabled());

        // "12" fails the Player ID rule, and the same check also flags the still-empty Server
        // field.
        type("container_user_info", 0, "12");
        app.find("button_verify_user_info").performClick();
        assertEquals("Player ID is not valid.", field("container_user_info", 0).getError().toString());
        assertEquals("Please fill in Server.", field("container_user_info", 1).getError().toString());
        assertFalse(payEnabled());

        type("container_user_info", 0, "12345678");
        // Tapping the Server field opens a dialog picker instead of a keyboard, so the latest
        // dialog is that picker.
        field("container_user_info", 1).getEditText().performClick(); // the server picker
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView options = picker.findViewById(R.id.list);
        assertTrue(app.waitFor(() -> options.getChildCount() == 2, 5_000));
        options.getChildAt(1).performClick(); // Europe
        app.find("button_verify_user_info").performClick();
        assertTrue(app.waitFor(() -> text(app.find("text_view_status_message_user_info"))
                .equals("Account found: game_id: 12345678, server: europe, nickname: Player-5678"), 10_000));
        // Pay turns on only once the server has confirmed the account.
        assertTrue(payEnabled());

        app.find("button_request_payment").performClick(); // the guest's e-mail is still empty
        // No screen change is awaited here, so a short settle lets the click's validation run
        // before the error is read.
        app.settle(500);
        assertEquals("Please fill in Email.", field("container_payment_method_dynamic_field", 0).getError().toString());
        assertTrue(app.current instanceof CheckoutActivity);
        // With no WebView present, no payment page was started.
        assertNull(app.current.findViewById(R.id.webview_payment));
    }
}
