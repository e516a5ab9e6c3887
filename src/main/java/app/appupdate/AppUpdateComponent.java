/*
 * Wires the update objects once, at construction. A ContextProvider built from the ContextModule
 * feeds the helper, update-service, installer and manager-implementation providers. Each provider
 * except the context one is passed through vd.v_2.b before a later provider receives it. The order
 * of steps is forced, because each constructor takes providers built above it. getAppUpdateManager
 * asks the last stored provider for its instance.
 */
package app.appupdate;

import android.content.Context;

import vd.x_2;

public final class  AppUpdateComponent {
  private final x_2<ContextHelper> serviceHelperProvider;
  private final x_2<AppUpdateService> appUpdateServiceProvider;
  private final x_2<Installer> installerProvider;
  private final x_2<AppUpdateManagerImpl> appUpdateManagerImplProvider;
  private final x_2<AppUpdateManager> appUpdateManagerProvider;
  private final x_2<Context> contextProvider;

  AppUpdateComponent(ContextModule contextModule, ModuleFactory moduleFactory) {


    // Kept as the raw ContextProvider because InstallerProvider and AppUpdateManagerImplProvider
    // cast their context provider back to that class.
    ContextProvider contextProvider = new ContextProvider(contextModule);

    this.contextProvider = contextProvider;
    ContextHelperProvider contextHelperProvider = new ContextHelperProvider(contextProvider);

    this.serviceHelperProvider = vd.v_2.b(contextHelperProvider);
    AppUpdateServiceProvider appUpdateServiceProvider = new AppUpdateServiceProvider(this.contextProvider, this.serviceHelperProvider);
    this.appUpdateServiceProvider = vd.v_2.b(appUpdateServiceProvider);
    InstallerProvider installerProvider = new InstallerProvider(this.contextProvider);
    this.installerProvider = vd.v_2.b(installerProvider);
    AppUpdateManagerImplProvider appUpdateManagerImplProvider = new AppUpdateManagerImplProvider(this.appUpdateServiceProvider, this.installerProvider, this.contextProvider);
    this.appUpdateManagerImplProvider = vd.v_2.b(appUpdateManagerImplProvider);
    AppUpdateManagerProvider appUpdateManagerProvider = new AppUpdateManagerProvider(this.appUpdateManagerImplProvider);
    this.appUpdateManagerProvider = vd.v_2.b(appUpdateManagerProvider);
  }

  public final AppUpdateManager getAppUpdateManager() {
    return this.appUpdateManagerProvider.zza();
  }
}
