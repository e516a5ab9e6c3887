/*
 * Supplies the UserDao binding: get() fetches a WalletCodesDb from its provider and passes it to
 * provideUserDao, which asks DaoModule.INSTANCE for the DAO and fails rather than return null.
 */
package app.di3;

import app.dao.UserDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<UserDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public UserDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(walletDbProvider.get());
  }

  public static UserDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new UserDaoFactory(walletDbProvider);
  }

  /**
   * Callable directly with a database already in hand; the module still checks the argument for
   * null first.
   */
  @SuppressWarnings("unused")
  public static UserDao provideUserDao(WalletCodesDb walletCodesDb) {
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideUserDao(walletCodesDb));
  }
}
