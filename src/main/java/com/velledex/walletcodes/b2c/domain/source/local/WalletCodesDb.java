package com.velledex.walletcodes.b2c.domain.source.local;

import androidx.room.RoomDatabase;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room generates the concrete subclass, and each abstract method returns one DAO.
 */
public abstract class WalletCodesDb extends RoomDatabase {
    static {
        // Builds a Companion once at class load and throws it away.
        new WalletCodesDb.Companion((DefaultConstructorMarker)null);
    }

    public abstract TokenDao tokenDao();

    public abstract UserDao userDao();

    public abstract CountryDao countryDao();

    public abstract DynamicFieldDao dynamicFieldDao();

    public abstract LanguageDao languageDao();

    public abstract ProductDao productDao();

    public abstract TransactionDao transactionDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only sets this constructor apart and is passed as null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
