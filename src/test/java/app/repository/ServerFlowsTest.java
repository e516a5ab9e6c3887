/*
 * Drives real repository calls against StandInServer under Robolectric. setUp starts the server,
 * takes the repositories from the app's component and selects the first-run country. Each test
 * then checks one flow end to end. Results are read through AppDriver's success, which fails the
 * test on any non-Success, or through refusal, which returns the ErrorMessage so the server's code
 * or message can be compared. Token rows are read straight from the database through io.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velledex.walletcodes.b2c.AppDriver.await;
import static com.velledex.walletcodes.b2c.AppDriver.success;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.di2.AppComponent;
import app.di3.DatabaseModule;
import app.request.PaymentRequest;
import app.settings.PrefsStore;

import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.domain.model.Point;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resource.Resource;
import standin.server.StandInServer;
import wallet.model.Token;
import wallet.model.Transaction;
import wallet.model.User;

/** The app's repositories, from the app's own graph (NetworkModule clients and interceptors), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerFlowsTest {
    private StandInServer server;
    private WalletCodesDb db;
    private PrefsStore prefs;
    private AuthRepository2 auth;
    private UserRepository users;
    private PaymentRepository payments;
    private TransactionRepository transactions;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; startServer publishes its URL before the app's
        // graph is fetched on the next line.
        server = AppDriver.startServer(0);
        AppComponent app = BaseApplication.getAppContainer();
        db = DatabaseModule.INSTANCE.provideWalletCodesDb(ApplicationProvider.getApplicationContext());
        prefs = app.getPreferences();
        auth = app.getAppState();
        users = app.getSessionStore();
        payments = app.getWalletUseCase();
        transactions = app.getTaskRunner();
        // First run: the "us" country and its default language are selected.
        success(app.getViewModelFactory().fetchCountries());
    }

    @After
    public void tearDown() {
        // Closes the database opened in setUp, then stops the server, after each test.
        db.close();
        server.stop();
    }

    @Test
    public void registeredUserConfirmsLogsInAndAnExpiredTokenIsRefreshed() throws Exception {
        assertEquals("0", success(auth.register("Ann", "ann@example.com", "Secret-1", "captcha")).getConfirmed());
        // The first mail sent to the address holds the confirmation link; its last path segment is
        // what confirmRegister takes.
        String link = server.outbox("ann@example.com").get(0);
        User confirmed = success(auth.confirmRegister(Uri.parse(link).getLastPathSegment()));
        assertEquals("1", confirmed.getConfirmed());

        server.setAccessTokenLifetime(-1); // the login's access token is expired on arrival
        success(auth.login("ann@example.com", "Secret-1", "captcha"));
        // Token rows of type 0 are read on the io scheduler, because the test thread is the main
        // looper.
        String expired = io(db.tokenDao().getTokensByType(0)).getToken();
        server.setAccessTokenLifetime(60_000);
        // GET user/{id} is refused with an expired token; AuthInterceptor refreshes it first.
        assertEquals(50, success(users.getAccount()).getPoints()); // the sign-up reward of the confirmation
        Token fresh = io(db.tokenDao().getTokensByType(0));
        // A different token with a future expiry shows that the refresh happened with the lifetime
        // set after login.
        assertNotEquals(expired, fresh.getToken());
        assertTrue(fresh.getExpireTime() > System.currentTimeMillis());
    }

    @Test
    public void smsOrderIsBoundToItsCookieReadBackAndPaidWithThePin() throws Exception {
        success(auth.guestLogin("guest@example.com", "+15550001111"));
        PaymentRequest order = new PaymentRequest();
        order.setPriceId(1102L); // 5 USD Starfall Credits by mobile billing
        order.setPhoneNumber("+15550001111");
        String id = success(payments.createTransaction(order)).getTransactionId();
        assertEquals(1, (int) success(transactions.getTransaction(id)).getStatus()); // pending, read with its cookie
        // The transaction's cookie is kept in prefs under its id. Swapping it makes the server
        // refuse the read with 1040, and the original is put back before paying.
        String cookie = prefs.getString(id);
        prefs.setString(id, "another-cookie");
        assertEquals(1040, refusal(transactions.getTransaction(id)).getCode());
        prefs.setString(id, cookie);

        order.setTransactionId(id);
        order.setPin("0");
        // A wrong PIN is refused with 1051; server.pin gives the PIN the server expects for this
        // transaction.
        assertEquals(1051, refusal(payments.payPayment(order)).getCode());
        order.setPin(server.pin(id));
        success(payments.payPayment(order));
        Transaction paid = success(transactions.getTransaction(id));
        assertEquals(0, (int) paid.getStatus());
        assertNotNull(paid.getVoucherCode());
    }

    @Test
    public void unconfirmedLoginSaysSoAndATakenEmailIsRefused() throws Exception {
        success(auth.register("Bo", "bo@example.com", "Secret-1", "captcha"));
        // An unconfirmed account can still log in and comes back with confirmed "0", while a wrong
        // password is refused with a message.
        assertEquals("0", success(auth.login("bo@example.com", "Secret-1", "captcha")).getConfirmed());
        assertEquals("The e-mail address or password is incorrect.",
                refusal(auth.login("bo@example.com", "Secret-2", "captcha")).getMessage());
        // The same address in another letter case is refused as taken with 1009, so the server
        // compares addresses without regard to case.
        assertEquals(1009, refusal(auth.register("Bo", "BO@example.com", "Secret-2", "captcha")).getCode());
    }

    @Test
    public void voucherCreditsOnceAndThePointsHistoryEndsWith1065() throws Exception {
        User user = success(auth.linkSocialAccount("google-token", 1, "google-42", "Cy"));
        assertEquals("50", user.getExtraInfo()); // the new account's reward header
        assertEquals("welcome100", success(payments.applyVoucher("welcome100")).getPoints().get(0).getCode());
        // The code entered again in upper case is refused with 1061, so the voucher credits once
        // whatever its case.
        assertEquals(1061, refusal(payments.applyVoucher("WELCOME100")).getCode());
        // Page 1 lists the voucher's 100 first, then the 50 from account creation; page 2 has
        // nothing and is refused with 1065.
        assertEquals(List.of("100", "50"), success(users.getUserPoints(1)).stream().map(Point::getPoint).toList());
        assertEquals(1065, refusal(users.getUserPoints(2)).getCode());
    }

    private static <T> T io(Single<T> single) {
        // Runs the Single on an io thread and blocks the test thread until its value arrives.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static Resource.Error.ErrorMessage<?> refusal(Single<? extends Resource<?>> single) throws InterruptedException {
        @SuppressWarnings("unchecked")
        Resource<?> result = await((Single<Resource<Object>>) (Single<?>) single);
        // When the result is not an ErrorMessage, the failure message shows what it was.
        assertTrue(String.valueOf(result), result instanceof Resource.Error.ErrorMessage);
        return (Resource.Error.ErrorMessage<?>) result;
    }
}
