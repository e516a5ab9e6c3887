/*
 * Supplies the DynamicFieldDao binding: get() fetches a WalletCodesDb from its provider and passes
 * it to provideCodeDao, which delegates to DaoModule.INSTANCE.provideCodeDao and fails on a null
 * result.
 */
package app.di3;

import app.dao.DynamicFieldDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CodeDaoFactory implements Factory<DynamicFieldDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public CodeDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public DynamicFieldDao get() {
    return provideCodeDao(walletDbProvider.get());
  }

  public static CodeDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new CodeDaoFactory(walletDbProvider);
  }

  /**
   * Usable directly when a WalletCodesDb is already in hand, and the null check on the result
   * still applies.
   */
  @SuppressWarnings("unused")
  public static DynamicFieldDao provideCodeDao(WalletCodesDb walletCodesDb) {
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideCodeDao(walletCodesDb));
  }
}
