/*
 * Supplies a Play Core AppUpdateManager. get() reads a Context from its provider and passes it to
 * AppUpdateModule.createAppUpdateManager, which calls AppUpdateManagerFactory.create. The
 * resulting type is one of the two inputs that AppUpdateServiceProviderFactory takes.
 */
package app.di3;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUpdateManagerProviderFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> providerProvider;

  public AppUpdateManagerProviderFactory(Provider<Context> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(providerProvider.get());
  }

  public static AppUpdateManagerProviderFactory create(Provider<Context> providerProvider) {
    return new AppUpdateManagerProviderFactory(providerProvider);
  }

  /**
   * Can be called without an instance of this factory; a null result fails with a
   * NullPointerException.
   */
  public static AppUpdateManager provideAppUpdateManager(Context provider) {
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.createAppUpdateManager(provider));
  }
}
