/*
 * Exercises the transactions tab of the main screen under Robolectric. setUp starts a server and
 * launches the app as a guest. signedInWithOrders creates an account and its orders through the
 * app's use cases, settles two orders on the server, relaunches the app with the stored session
 * and opens the tab. The list, paidId and paidCode fields are filled by those helpers and read by
 * the tests, so a test has to call openTransactions or signedInWithOrders before it uses them.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.request.PaymentRequest;

import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity;
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.us.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The transactions tab of the main screen, as the launcher reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;
    /**
     * Set by openTransactions and null until it runs.
     */
    private RecyclerView list;
    /** The paid order's id and voucher code. */
    private String paidId;
    private String paidCode;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openTransactions() throws Exception {
        app.find("history_fragment").performClick();
        // findViewById is null until the tab's fragment is attached, so the test waits before
        // casting.
        assertTrue(app.waitFor(() -> app.current.findViewById(R.id.list_transaction_history) != null, 5_000));
        list = (RecyclerView) app.find("list_transaction_history");
    }

    private String order(long priceId) throws Exception {
        PaymentRequest request = new PaymentRequest();
        request.setPriceId(priceId);
        // Creates the transaction directly through the wallet use case for the given price id and
        // returns the new transaction's id.
        return AppDriver.success(BaseApplication.getAppContainer().getWalletUseCase().createTransaction(request)).getTransactionId();
    }

    /**
     * An account with 22 orders (two pages of 20): the oldest, 10 USD Starfall Credits, paid; the next, a 25 USD
     * StreamBox Gift Card, failed; the newest 20 waiting for payment. The app is started again holding its session.
     */
    private void signedInWithOrders() throws Exception {
        // The creation order fixes the age of each order: the paid one first, then the failed one,
        // then twenty pending ones, so row 0 of the unfiltered list is pending.
        AppDriver.signUp(server, "Hal", "hal@example.com", "Secret-1!");
        paidId = order(1201);
        // The true flag settles the order as paid and false as failed, as the status chips later
        // confirm.
        server.settle(paidId, true);
        server.settle(order(3101), false);
        for (int i = 0; i < 20; i++) {
            order(1101);
        }
        // The voucher code is read back before the relaunch so the code dialog test can compare
        // against it.
        paidCode = AppDriver.success(BaseApplication.getAppContainer().getTaskRunner().getTransaction(paidId)).getVoucherCode();
        // Relaunching the app keeps the session stored by signUp, so the tab opens signed in.
        app.launch();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
        openTransactions();
    }

    /** Checks the chip and waits for the list to hold that many rows (and the footer). */
    private void filter(String chip, int rows) throws Exception {
        app.find(chip).performClick();
        // The count is rows + 1 because the adapter holds a footer after the items; the success
        // chip with one order waits for 2 items.
        assertTrue(chip, app.waitFor(() -> list.getAdapter().getItemCount() == rows + 1, 10_000));
    }

    private View row(int position) throws Exception {
        // The view holder exists only after the RecyclerView lays out following a data change.
        assertTrue(app.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aGuestSeesTheLoginButtonThatOpensSignIn() throws Exception {
        openTransactions();
        assertTrue(app.waitFor(() -> app.find("login_btn").getVisibility() == View.VISIBLE, 10_000));
        assertEquals("Sign in to see your transactions.", ((TextView) app.find("no_data_title")).getText().toString());
        app.find("login_btn").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof LandingPageActivity, 10_000));
    }

    @Test
    public void theListHoldsBothPagesAndTheChipsFilterByStatus() throws Exception {
        signedInWithOrders();
        // 23 is 22 orders plus the footer, so reaching it means the second page of 20 has also
        // loaded.
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 23, 10_000));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Pending", text(row(0), R.id.text_view_status));

        filter("chip_status_success", 1);
        assertEquals("Successful", text(row(0), R.id.text_view_status));
        assertEquals("ID: " + paidId, text(row(0), R.id.text_view_transaction_id));
        assertEquals("10 USD Starfall Credits", text(row(0), R.id.text_view_transaction_name));
        filter("chip_status_failed", 1);
        assertEquals("Failed", text(row(0), R.id.text_view_status));
        // 20 pending rows plus the paid and the failed one make the 22 under the all chip.
        filter("chip_status_pending", 20);
        filter("chip_status_all", 22);
    }

    @Test
    public void viewCodeShowsTheCodeWhoseTapCopiesIt() throws Exception {
        signedInWithOrders();
        filter("chip_status_success", 1);
        row(0).findViewById(R.id.button_view_code).performClick();
        FragmentActivity main = (FragmentActivity) app.current;
        // The dialog fragment is committed asynchronously, so the test waits for its tag before it
        // casts.
        assertTrue(app.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("code_view") != null, 5_000));
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("code_view");
        TextView code = sheet.requireView().findViewById(R.id.text_view_code);
        assertEquals(paidCode, code.getText().toString());

        // Tapping the code text puts it on the clipboard as the primary clip's first item.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(paidCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactOnAFailedRowOpensContactUs() throws Exception {
        signedInWithOrders();
        filter("chip_status_failed", 1);
        row(0).findViewById(R.id.button_contact_support).performClick();
        assertTrue(app.waitFor(() -> app.current instanceof ContactUsActivity, 10_000));
    }

    @Test
    public void reorderOpensCheckoutWithThatAmountSelected() throws Exception {
        signedInWithOrders();
        filter("chip_status_success", 1);
        row(0).findViewById(R.id.button_reorder).performClick();
        assertTrue(app.waitFor(() -> app.current instanceof CheckoutActivity, 10_000));
        Denomination selected = (Denomination) app.current.getIntent().getSerializableExtra("checkout_denomination");
        // The reorder intent carries a Denomination as a serializable extra; for the paid order it
        // must have id 12 and the order's product name.
        assertEquals(12, selected.getId());
        assertEquals("10 USD Starfall Credits", selected.getName());

        // A second reorder opens checkout with its own amount, not the first one's.
        app.current.finish();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 10_000));
        // The wait requires row 0 to read Failed, so the reorder tap below hits the failed order
        // and not a stale successful row.
        app.find("chip_status_failed").performClick();
        assertTrue(app.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.text_view_status).equals("Failed"), 10_000));
        row(0).findViewById(R.id.button_reorder).performClick();
        assertTrue(app.waitFor(() -> app.current instanceof CheckoutActivity, 10_000));
        // An id of 31 rather than 12 shows that the extra is built anew for each reorder.
        assertEquals(31, ((Denomination) app.current.getIntent().getSerializableExtra("checkout_denomination")).getId());
    }
}
