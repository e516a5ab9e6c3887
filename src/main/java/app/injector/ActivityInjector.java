/*
 * Declares field injection for four activity types, plus a nested factory that binds an
 * implementation to an AppComponent. Callers create each activity themselves and then pass it to
 * the matching method.
 */
package app.injector;

import app.di2.AppComponent;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity;

public interface ActivityInjector {
    void injectTransactionDetails(TransactionDetailsActivity parameter);

    void injectSplash(SplashActivity parameter);

    void injectCheckout(CheckoutActivity parameter);

    void injectMain(MainActivity parameter);

    interface Factory {
        ActivityInjector create(AppComponent appComponent);
    }
}
