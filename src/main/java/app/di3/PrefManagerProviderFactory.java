/*
 * Supplies the PrefsStore: get() reads a Context from its provider and passes it to
 * PrefManagerModule.providePrefManager, calling the module anew each time since no instance is
 * kept here.
 */
package app.di3;

import android.content.Context;

import app.settings.PrefsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefManagerProviderFactory implements Factory<PrefsStore> {
  private final Provider<Context> providerProvider;

  public PrefManagerProviderFactory(Provider<Context> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PrefsStore get() {
    return providePrefManager(providerProvider.get());
  }

  public static PrefManagerProviderFactory create(Provider<Context> providerProvider) {
    return new PrefManagerProviderFactory(providerProvider);
  }

  public static PrefsStore providePrefManager(Context provider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PrefManagerModule.INSTANCE.providePrefManager(provider));
  }
}
