/*
 * Supplies a TransactionDao by passing the database from its provider to
 * DaoModule.provideHistoryDao, so the DAO is built only after a WalletCodesDb exists. Nothing is
 * cached between get() calls.
 */
package app.di3;

import app.dao.TransactionDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletCodesDaoFactory implements Factory<TransactionDao> {

    private final Provider<WalletCodesDb> walletCodesDbProvider;

    public WalletCodesDaoFactory(Provider<WalletCodesDb> walletCodesDbProvider) {
        this.walletCodesDbProvider = walletCodesDbProvider;
    }

    public static WalletCodesDaoFactory create(Provider<WalletCodesDb> walletCodesDbProvider) {
        return new WalletCodesDaoFactory(walletCodesDbProvider);
    }

    public static TransactionDao provideWalletCodesDao(WalletCodesDb walletCodesDb) {
        return Preconditions.checkNotNullFromProvides(
                DaoModule.INSTANCE.provideHistoryDao(walletCodesDb)
        );
    }

    @Override
    public TransactionDao get() {
        // The database provider is asked again on each call, so whether successive DAOs share one
        // database depends on that provider.
        return provideWalletCodesDao(walletCodesDbProvider.get());
    }
}
