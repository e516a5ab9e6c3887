/*
 * Supplies an InAppUpdateManager. get() draws an AppUpdateManager and an Executor from two
 * providers and passes both to AppUpdateModule.provideAppUpdateService, which builds a new
 * InAppUpdateManager with new on every call.
 */
package app.di3;

import java.util.concurrent.Executor;

import com.google.android.play.core.appupdate.AppUpdateManager;
import app.update.InAppUpdateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUpdateServiceProviderFactory implements Factory<InAppUpdateManager> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<Executor> executorProvider;

  public AppUpdateServiceProviderFactory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Executor> executorProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // Java evaluates arguments left to right, so the AppUpdateManager provider is queried before
    // the executor provider.
    return provideAppUpdateService(appUpdateManagerProvider.get(), executorProvider.get());
  }

  public static AppUpdateServiceProviderFactory create(
      Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Executor> executorProvider) {
    return new AppUpdateServiceProviderFactory(appUpdateManagerProvider, executorProvider);
  }

  public static InAppUpdateManager provideAppUpdateService(AppUpdateManager appUpdateManager,
      Executor executor) {
    // Two get() calls give two distinct InAppUpdateManager objects; a null would raise
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.provideAppUpdateService(appUpdateManager, executor));
  }
}
