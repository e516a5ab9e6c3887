/*
 * Exposes the implementation under the AppUpdateManager type: zza takes an AppUpdateManagerImpl
 * from its provider, passes it to vd.w_2.a and returns that same object.
 */
package app.appupdate;

import vd.x_2;

public final class AppUpdateManagerProvider implements x_2 {
  private final x_2<AppUpdateManagerImpl> appUpdateManagerImplProvider;

  @Override
  public final Object zza() {
    AppUpdateManagerImpl appUpdateManagerImpl = (AppUpdateManagerImpl) this.appUpdateManagerImplProvider.zza();
    vd.w_2.a(appUpdateManagerImpl);
    return appUpdateManagerImpl;
  }

  public AppUpdateManagerProvider(x_2<AppUpdateManagerImpl> appUpdateManagerImplProvider) {
    this.appUpdateManagerImplProvider = appUpdateManagerImplProvider;
  }
}
