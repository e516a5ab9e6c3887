/*
 * Supplies the TransactionStatusApi binding, the API type that
 * UseCaseModule.provideTransactionUseCase accepts. get() takes a Retrofit from its provider and
 * passes it to ApiModule.provideTransactionApi.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.TransactionStatusApi;
import retrofit2.Retrofit;

public final class TransactionApiProviderFactory implements Factory<TransactionStatusApi> {
  private final Provider<Retrofit> providerProvider;

  public TransactionApiProviderFactory(Provider<Retrofit> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionStatusApi get() {
    return provideTransactionApi(providerProvider.get());
  }

  public static TransactionApiProviderFactory create(Provider<Retrofit> providerProvider) {
    return new TransactionApiProviderFactory(providerProvider);
  }

  public static TransactionStatusApi provideTransactionApi(Retrofit provider) {
    // No factory instance is needed; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTransactionApi(provider));
  }
}
