/*
 * Supplies a CountryDao to the injection graph: get() pulls a WalletCodesDb from the stored
 * provider and passes it to provideAccountDao, which asks DaoModule.INSTANCE for the DAO and
 * rejects a null result.
 */
package app.di3;

import app.dao.CountryDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountDaoFactory implements Factory<CountryDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public AccountDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public CountryDao get() {
    // Nothing is cached here, so each call resolves the database provider and runs the module
    // method again.
    return provideAccountDao(walletDbProvider.get());
  }

  public static AccountDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new AccountDaoFactory(walletDbProvider);
  }

  @SuppressWarnings("unused")
  public static CountryDao provideAccountDao(WalletCodesDb walletCodesDb) {
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideAccountDao(walletCodesDb));
  }
}
