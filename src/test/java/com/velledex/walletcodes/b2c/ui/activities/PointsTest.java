/*
 * Tests the points screens reached from the home tab's points box against the StandInServer. setUp
 * starts at the main screen and signs up a member who begins with 50 points. home relaunches the
 * app and waits for the expected balance before each test goes on. The tests cover history paging,
 * the help menu and voucher redemption. row and loadMore wait for RecyclerView holders to be bound
 * before reading them.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.request.PaymentRequest;

import com.google.android.material.appbar.MaterialToolbar;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.us.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The points box's screens: points history and redeeming a voucher, reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private final AppDriver app = new AppDriver();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(0);
        app.launchToMain();
        AppDriver.signUp(server, "Hal", "hal@example.com", "Secret-1!");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A later start, signed in: the home tab's points box with that balance. */
    private void home(String balance) throws Exception {
        // A fresh launch is what brings in a balance changed since the last one, as the voucher
        // tests rely on.
        app.launch();
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 20_000));
        assertTrue(app.waitFor(() -> balance.equals(text("point_balance_value")), 10_000));
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private long storedPoints() {
        try {
            // Reads the first stored account and turns InterruptedException into an
            // AssertionError, so the call can sit inside a waitFor condition.
            return AppDriver.success(BaseApplication.getAppContainer().getSessionStore().observeAccount().firstOrError()).getPoints();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private boolean shown(String id) throws Exception {
        return app.waitFor(() -> app.find(id).getVisibility() == View.VISIBLE, 10_000);
    }

    private View row(RecyclerView list, int position) throws Exception {
        // A holder exists only once its row is laid out, so off-screen positions need a scroll
        // first.
        assertTrue(app.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the footer and taps its "load more". */
    private void loadMore(RecyclerView list) throws Exception {
        // The footer is the adapter's last item, and scrolling to it first gets it bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View footer = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.button_load_more).getVisibility());
        footer.findViewById(R.id.button_load_more).performClick();
    }

    @Test
    public void historyShowsRowsUnderTheirMonthLoadsMoreAndEndsWithNoMoreData() throws Exception {
        for (int i = 0; i < 21; i++) { // 21 paid orders of 5 points: with the sign-up reward, 22 entries
            PaymentRequest request = new PaymentRequest();
            request.setPriceId(1101L);
            // Creates each order through the app's use case and marks it paid on the server. 21
            // orders of 5 points plus the 50 sign-up points give 155.
            server.settle(AppDriver.success(BaseApplication.getAppContainer().getWalletUseCase().createTransaction(request)).getTransactionId(), true);
        }
        home("155 points");
        app.find("button_click_history_point").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof PointHistoryActivity, 10_000));
        assertEquals("Hal's points", text("user_name"));
        assertEquals("155 points", text("balance_value"));

        RecyclerView list = (RecyclerView) app.find("history_list");
        // The first page holds twenty entries, and with the footer that makes 21 items.
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 21, 10_000)); // one page and the footer
        View first = row(list, 0);
        // The newest entry falls in the current month, so its header shows the month and year in
        // the default locale's "MMMM yyyy" form.
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), ((TextView) first.findViewById(R.id.item_header)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_header).getVisibility());
        assertEquals("Purchase: 5 USD Starfall Credits", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("+ 5", ((TextView) first.findViewById(R.id.item_value)).getText().toString());
        // The second row shares the first row's month, so its header is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_header).getVisibility());

        loadMore(list);
        // The second page adds the two remaining entries, and 22 entries plus the footer give 23
        // items.
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 23, 10_000));
        list.scrollToPosition(21);
        // The sign-up reward is the oldest entry, so it comes last.
        assertEquals("Reward: Sign-up reward", ((TextView) row(list, 21).findViewById(R.id.item_title)).getText().toString());

        loadMore(list);
        // A third load finds nothing new: the count stays 23 and the footer swaps its button for
        // the no-more-data text.
        assertTrue(app.waitFor(() -> list.findViewHolderForAdapterPosition(22) != null
                && list.findViewHolderForAdapterPosition(22).itemView.findViewById(R.id.text_view_no_more_data).getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, row(list, 22).findViewById(R.id.button_load_more).getVisibility());
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void theInfoMenuOpensThePointsHelp() throws Exception {
        home("50 points");
        app.find("button_click_history_point").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof PointHistoryActivity, 10_000));
        ((MaterialToolbar) app.find("toolbar")).getMenu().performIdentifierAction(R.id.info_item, 0);
        assertTrue(app.waitFor(() -> app.current instanceof SupportActivity, 10_000));
        // The help screen learns which topic to show from the support_key extra.
        assertEquals("p-points", app.current.getIntent().getStringExtra("support_key"));
    }

    /** Typed as a user would, in lower case: the stand-in answers the code as it was sent. */
    @Test
    public void aVoucherCodeIsCreditedAndShownEvenTypedInLowerCase() throws Exception {
        home("50 points");
        app.find("button_click_redeem_point").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof RedeemPointActivity, 10_000));
        ((TextView) app.find("code_input")).setText("welcome100");
        app.find("redeem_btn").performClick();
        assertTrue(shown("success_group"));
        assertEquals(View.GONE, app.find("loading_group").getVisibility());
        // The message repeats the code as typed, and the 50 points plus the voucher's 100 make
        // 150.
        assertEquals("Code welcome100 has been added to your points.", text("success_title_2"));
        assertTrue(app.waitFor(() -> storedPoints() == 150, 10_000)); // the stored account is fetched again

        shadowOf(app.current).clickMenuItem(android.R.id.home); // the toolbar's up arrow
        assertTrue(app.waitFor(() -> app.current instanceof MainActivity, 5_000));
        home("150 points"); // credited: a later start shows the new balance
    }

    @Test
    public void anEmptyAUsedAndAnUnknownCodeEachSaySo() throws Exception {
        // Applies BONUS250 before the screen opens so that entering it later hits the already-used
        // case; the balance becomes 50 + 250 = 300.
        AppDriver.success(BaseApplication.getAppContainer().getWalletUseCase().applyVoucher("BONUS250")); // used before
        home("300 points");
        app.find("button_click_redeem_point").performClick();
        assertTrue(app.waitFor(() -> app.current instanceof RedeemPointActivity, 10_000));
        TextView code = (TextView) app.find("code_input");

        // With no code typed, the field shows an error and the form group stays visible.
        app.find("redeem_btn").performClick();
        assertEquals("Enter a voucher code", String.valueOf(code.getError()));
        assertEquals(View.VISIBLE, app.find("main_group").getVisibility());

        code.setText("BONUS250");
        app.find("redeem_btn").performClick();
        assertTrue(shown("error_group"));
        assertEquals("This voucher code has already been used.", text("failed_title"));

        // Tapping the failure title leads back to the form for another try.
        app.find("failed_title").performClick();
        assertTrue(shown("main_group"));
        code.setText("NOPE-123");
        app.find("redeem_btn").performClick();
        // An unknown code gets its own message, shown in the same error group.
        assertTrue(app.waitFor(() -> "This voucher code is not valid.".equals(text("failed_title")), 10_000));
        assertEquals(View.VISIBLE, app.find("error_group").getVisibility());
    }
}
