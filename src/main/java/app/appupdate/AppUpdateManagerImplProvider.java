/*
 * Builds a new AppUpdateManagerImpl on every zza call from whatever the service and installer
 * providers return, plus the Context read through the context provider.
 */
package app.appupdate;

import android.content.Context;

import vd.x_2;

public final class AppUpdateManagerImplProvider implements x_2 {
  private final x_2<AppUpdateService> appUpdateServiceProvider;
  private final x_2<Installer> installerProvider;
  private final x_2<Context> contextProvider;

  @Override
  public final Object zza() {
    AppUpdateService appUpdateService = (AppUpdateService) this.appUpdateServiceProvider.zza();
    Installer installer = (Installer) this.installerProvider.zza();
    // Cast to ContextProvider, so this provider must be that class; AppUpdateComponent passes its
    // unwrapped one.
    Context context = ((ContextProvider) this.contextProvider).getContext();
    return new AppUpdateManagerImpl(appUpdateService, installer, context);
  }

  public AppUpdateManagerImplProvider(x_2<AppUpdateService> appUpdateServiceProvider, x_2<Installer> installerProvider, x_2<Context> contextProvider) {
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.installerProvider = installerProvider;
    this.contextProvider = contextProvider;
  }
}
