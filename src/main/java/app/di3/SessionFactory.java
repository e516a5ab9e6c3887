/*
 * Produces the ReorderRepository binding: get() resolves a ProductReorderApi and a DenominationApi
 * and passes both to provideSession. provideSession builds the repository via
 * UseCaseModule.INSTANCE.provideReorderUseCase and rejects a null result.
 */
package app.di3;

import app.repository.ReorderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.DenominationApi;
import network.ProductReorderApi;

public final class SessionFactory implements Factory<ReorderRepository> {
  /**
   * Supplies the ProductReorderApi; despite the name, no session object is involved.
   */
  private final Provider<ProductReorderApi> sessionApiProvider;

  /**
   * Supplies the DenominationApi, which becomes the second argument to the use case; it is not a
   * session store.
   */
  private final Provider<DenominationApi> sessionStoreProvider;

  public SessionFactory(Provider<ProductReorderApi> sessionApiProvider,
      Provider<DenominationApi> sessionStoreProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ReorderRepository get() {
    return provideSession(sessionApiProvider.get(), sessionStoreProvider.get());
  }

  public static SessionFactory create(Provider<ProductReorderApi> sessionApiProvider,
      Provider<DenominationApi> sessionStoreProvider) {
    return new SessionFactory(sessionApiProvider, sessionStoreProvider);
  }

  @SuppressWarnings("unused")
  public static ReorderRepository provideSession(ProductReorderApi sessionApi, DenominationApi sessionStore) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideReorderUseCase(sessionApi, sessionStore));
  }
}
