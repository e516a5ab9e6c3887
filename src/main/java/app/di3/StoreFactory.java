/*
 * Produces the ProductRepository binding from a local DAO, a remote API and remote configuration.
 * get() resolves a ProductDao, a ProductApi and a RemoteConfigManager in that order and passes
 * them to provideStore. provideStore builds the repository via
 * UseCaseModule.INSTANCE.provideProductUseCase and rejects a null result.
 */
package app.di3;

import app.dao.ProductDao;
import app.repository.ProductRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.ProductApi;
import network.RemoteConfigManager;

public final class StoreFactory implements Factory<ProductRepository> {
  /**
   * Supplies the ProductDao, the first argument to the use case.
   */
  private final Provider<ProductDao> cardDaoProvider;

  /**
   * Supplies the ProductApi, not a session.
   */
  private final Provider<ProductApi> sessionProvider;

  /**
   * Supplies the RemoteConfigManager, not a storage object.
   */
  private final Provider<RemoteConfigManager> storageProvider;

  public StoreFactory(Provider<ProductDao> cardDaoProvider, Provider<ProductApi> sessionProvider,
      Provider<RemoteConfigManager> storageProvider) {
    this.cardDaoProvider = cardDaoProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProductRepository get() {
    return provideStore(cardDaoProvider.get(), sessionProvider.get(), storageProvider.get());
  }

  public static StoreFactory create(Provider<ProductDao> cardDaoProvider,
      Provider<ProductApi> sessionProvider, Provider<RemoteConfigManager> storageProvider) {
    return new StoreFactory(cardDaoProvider, sessionProvider, storageProvider);
  }

  @SuppressWarnings("unused")
  public static ProductRepository provideStore(ProductDao productDao, ProductApi productApi, RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideProductUseCase(productDao, productApi, remoteConfigManager));
  }
}
