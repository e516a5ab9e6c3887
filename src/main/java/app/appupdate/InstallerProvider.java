/*
 * Creates a new Installer on every zza call, using the Context from its provider, which the cast
 * requires to be a ContextProvider.
 */
package app.appupdate;

import android.content.Context;

import vd.x_2;

public final class InstallerProvider implements x_2 {
  private final x_2<Context> contextProvider;

  @Override
  public final Object zza() {
    Context context = ((ContextProvider) this.contextProvider).getContext();
    return new Installer(context);
  }

  public InstallerProvider(x_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
