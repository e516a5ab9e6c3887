/*
 * Supplies the TokenDao binding: get() fetches a WalletCodesDb from its provider and passes it to
 * provideTokenDao, which asks DaoModule.INSTANCE for the DAO and fails instead of returning null.
 */
package app.di3;

import app.dao.TokenDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenDaoFactory implements Factory<TokenDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public TokenDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public TokenDao get() {
    // Repeated on each call, since the factory keeps no DAO of its own.
    return provideTokenDao(walletDbProvider.get());
  }

  public static TokenDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new TokenDaoFactory(walletDbProvider);
  }

  @SuppressWarnings("unused")
  public static TokenDao provideTokenDao(WalletCodesDb walletCodesDb) {
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideTokenDao(walletCodesDb));
  }
}
