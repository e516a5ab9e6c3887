package app.di3;

import app.dao.LanguageDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LanguageDao through DaoModule.provideLanguageDao, resolving the database on each get().
 */
public final class LanguageDaoFactory implements Factory<LanguageDao> {
  private final Provider<WalletCodesDb> walletDbProvider;

  public LanguageDaoFactory(Provider<WalletCodesDb> walletDbProvider) {
    this.walletDbProvider = walletDbProvider;
  }

  @Override
  public LanguageDao get() {
    return provideLanguageDao(walletDbProvider.get());
  }

  public static LanguageDaoFactory create(Provider<WalletCodesDb> walletDbProvider) {
    return new LanguageDaoFactory(walletDbProvider);
  }

  @SuppressWarnings("unused")
  public static LanguageDao provideLanguageDao(WalletCodesDb walletCodesDb) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNull(DaoModule.INSTANCE.provideLanguageDao(walletCodesDb));
  }
}
