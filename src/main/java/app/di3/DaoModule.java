/*
 * Hands out each DAO by asking a single WalletCodesDb for it. Every method checks its argument for
 * null and then returns the result of the matching DAO accessor; the per-DAO factory classes call
 * these methods through the shared INSTANCE. Method names do not always match the returned type,
 * so go by the return type when wiring: provideAccountDao yields a CountryDao, provideCodeDao a
 * DynamicFieldDao, provideCardDao a ProductDao and provideHistoryDao a TransactionDao.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.Provides;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DaoModule {
    /**
     * This is the single shared instance, and the private constructor keeps all callers on it.
     */
    @NotNull
    public static final DaoModule INSTANCE = new DaoModule();

    private DaoModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public final UserDao provideUserDao(@NotNull WalletCodesDb walletCodesDb) {
        // Fails fast, naming the parameter, when the database is null, before any accessor runs;
        // every provide method below repeats this check.
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.userDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final CountryDao provideAccountDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.countryDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final DynamicFieldDao provideCodeDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.dynamicFieldDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final LanguageDao provideLanguageDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.languageDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final ProductDao provideCardDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.productDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final TokenDao provideTokenDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.tokenDao();
    }

    @Provides
    @Singleton
    @NotNull
    public final TransactionDao provideHistoryDao(@NotNull WalletCodesDb walletCodesDb) {
        Intrinsics.checkNotNullParameter(walletCodesDb, "walletCodesDb");
        return walletCodesDb.transactionDao();
    }
}
