/*
 * Supplies the ContextModule's Context. getContext and zza do the same work, each passing the
 * context to vd.w_2.a first; getContext spares typed callers the cast from Object.
 */
package app.appupdate;

import android.content.Context;

import vd.x_2;

public final class ContextProvider implements x_2 {
  private final ContextModule contextModule;

  public final Context getContext() {
    Context context = this.contextModule.getContext();
    vd.w_2.a(context);
    return context;
  }

  @Override
  public final Object zza() {
    Context context = this.contextModule.getContext();
    vd.w_2.a(context);
    return context;
  }

  public ContextProvider(ContextModule contextModule) {
    this.contextModule = contextModule;
  }
}
