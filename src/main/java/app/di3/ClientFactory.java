/*
 * Produces the TransactionRepository binding from two dependencies. get() resolves a
 * TransactionStatusApi and a PrefsStore from its providers, in that order, and passes them to
 * provideClient. provideClient builds the repository through
 * UseCaseModule.INSTANCE.provideTransactionUseCase and rejects a null result.
 */
package app.di3;

import app.repository.TransactionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.TransactionStatusApi;
import app.settings.PrefsStore;

public final class ClientFactory implements Factory<TransactionRepository> {
  private final Provider<TransactionStatusApi> clientApiProvider;

  private final Provider<PrefsStore> storageProvider;

  /**
   * Both providers are only stored here, and neither is resolved until get() runs.
   */
  public ClientFactory(Provider<TransactionStatusApi> clientApiProvider,
      Provider<PrefsStore> storageProvider) {
    this.clientApiProvider = clientApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TransactionRepository get() {
    return provideClient(clientApiProvider.get(), storageProvider.get());
  }

  public static ClientFactory create(Provider<TransactionStatusApi> clientApiProvider,
      Provider<PrefsStore> storageProvider) {
    return new ClientFactory(clientApiProvider, storageProvider);
  }

  /**
   * The argument order must match provideTransactionUseCase, with the API first and the
   * preferences store second.
   */
  @SuppressWarnings("unused")
  public static TransactionRepository provideClient(TransactionStatusApi transactionApi, PrefsStore prefManager) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideTransactionUseCase(transactionApi, prefManager));
  }
}
