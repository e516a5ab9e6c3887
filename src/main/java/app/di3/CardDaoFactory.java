/*
 * Supplies the ProductDao binding: get() fetches a WalletCodesDb from its provider and calls
 * provideCardDao, which delegates to DaoModule.INSTANCE.provideCardDao and throws instead of
 * returning null.
 */
package app.di3;

import app.dao.ProductDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardDaoFactory implements Factory<ProductDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public CardDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public ProductDao get() {
    // Runs on every call, because this class holds no instance, so repeated calls repeat the
    // lookup.
    return provideCardDao(walletDbProvider.get());
  }

  public static CardDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new CardDaoFactory(walletDbProvider);
  }

  @SuppressWarnings("unused")
  public static ProductDao provideCardDao(WalletCodesDb walletCodesDb) {
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideCardDao(walletCodesDb));
  }
}
