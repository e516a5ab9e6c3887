/*
 * Lazily builds one shared AppUpdateComponent on the first getInstance call. The lock keeps
 * concurrent first calls from building two, and later calls return that same component whatever
 * Context they pass.
 */
package app.appupdate;

import android.content.Context;

import vd.o_2;

public final class AppUpdateManagerFactory {
  private static AppUpdateComponent instance;

  /**
   * initiates a static instance if not
   *
   * @return a static instance
   */
  static synchronized AppUpdateComponent getInstance(Context context) {
    if (instance == null) {
      AppUpdateComponentBuilder builder = new AppUpdateComponentBuilder(null);
      builder.setContextModule(new ContextModule(o_2.a(context)));
      instance = builder.build();
    }
    return instance;
  }
}
