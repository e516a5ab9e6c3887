/*
 * Sets dependency fields on four activity types that already exist, each through its own static
 * MembersInjector class. Gson, preferences and the network client come from the AppComponent held
 * by the instance. The crash-reporting and analytics objects come from static factory methods
 * instead, so they never pass through the component. The only way to get an instance is
 * factory().create(component), which rejects a null component.
 */
package app.injector;

import app.activities.CheckoutActivityMembersInjector;
import app.activities.MainActivityMembersInjector;
import app.activities.SplashActivityMembersInjector;
import app.activities.TransactionDetailsActivityMembersInjector;
import app.di2.AppComponent;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity;

import dagger.internal.Preconditions;

import modules.CrashlyticsFactory;
import modules.FirebaseAnalyticsFactory;

/**
 * Fills the activities' fields from the app component.
 */
public final class ActivityInjectorImpl implements ActivityInjector {
  /**
   * Set once by the private constructor, which only Factory.create calls after its null check, so
   * this is never null.
   */
  private final AppComponent appComponent;

  private ActivityInjectorImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static ActivityInjector.Factory factory() {
    return new Factory();
  }

  @Override
  public void injectTransactionDetails(TransactionDetailsActivity parameter) {
    injectTransactionDetailsActivity(parameter);
  }

  @Override
  public void injectSplash(SplashActivity parameter) {
    injectSplashActivity(parameter);
  }

  @Override
  public void injectCheckout(CheckoutActivity parameter) {
    injectCheckoutActivity(parameter);
  }

  @Override
  public void injectMain(MainActivity parameter) {
    injectMainActivity(parameter);
  }

  private TransactionDetailsActivity injectTransactionDetailsActivity(
      TransactionDetailsActivity instance) {
    // If getGson() yields null, checkNotNullFromComponent throws NullPointerException before the
    // preferences field is set, so the activity is left partly filled.
    TransactionDetailsActivityMembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    TransactionDetailsActivityMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // SplashActivity is the only activity here that takes the network client.
    SplashActivityMembersInjector.injectNetworkClient(instance, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
    return instance;
  }

  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    // Nothing here comes from the component: createCrashlytics() is called once per injection, and
    // whether it returns a shared object depends on that factory.
    CheckoutActivityMembersInjector.injectCrashlytics(instance, CrashlyticsFactory.createCrashlytics());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // getGson() also feeds TransactionDetailsActivity. The component decides whether both
    // activities receive the same object.
    MainActivityMembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    MainActivityMembersInjector.injectFirebaseAnalytics(instance, FirebaseAnalyticsFactory.createFirebaseAnalytics());
    return instance;
  }

  private static final class Factory implements ActivityInjector.Factory {
    @Override
    public ActivityInjector create(AppComponent appComponent) {
      // Throws NullPointerException on a null component, which keeps the appComponent field
      // non-null for every instance.
      Preconditions.checkNotNull(appComponent);
      return new ActivityInjectorImpl(appComponent);
    }
  }
}
