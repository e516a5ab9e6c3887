/*
 * Room database listing seven entity tables at schema version 1, with one abstract accessor per
 * DAO that Room's generated subclass implements. RoomConverters and DynamicField.DataConverter let
 * Room store field types it cannot map on its own. The static block builds one Companion and keeps
 * no reference to it.
 */
package com.velledex.walletcodes.b2c.domain.source.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.velledex.walletcodes.b2c.domain.model.DynamicField;

import app.dao.CountryDao;
import app.dao.DynamicFieldDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.RoomConverters;
import app.dao.TokenDao;
import app.dao.TransactionDao;
import app.dao.UserDao;
import app.model.Country;
import app.model.Language;
import app.model.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;

import wallet.model.Token;
import wallet.model.Transaction;
import wallet.model.User;

/**
 * exportSchema false stops Room from writing a schema file at build time. Changing an entity needs
 * a version bump and a matching migration, or Room fails when it opens an existing database.
 */
@Database(entities = {Token.class, User.class, Country.class, Language.class, Product.class,
        Transaction.class, DynamicField.class}, version = 1, exportSchema = false)
@TypeConverters({RoomConverters.class, DynamicField.DataConverter.class})
public abstract class WalletCodesDb extends RoomDatabase {
    static {
        new WalletCodesDb.Companion((DefaultConstructorMarker)null);
    }

    public abstract TokenDao tokenDao();

    public abstract UserDao userDao();

    public abstract CountryDao countryDao();

    public abstract DynamicFieldDao dynamicFieldDao();

    public abstract LanguageDao languageDao();

    public abstract ProductDao productDao();

    public abstract TransactionDao transactionDao();

    // Holds only constructors. The public one ignores its DefaultConstructorMarker argument and
    // calls the private one.
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
