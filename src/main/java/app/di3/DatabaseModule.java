/*
 * Stateless singleton that builds the Room database in the file "walletcodes_db" from a Context,
 * and builds a new database object on each call.
 */
package app.di3;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    public final WalletCodesDb provideWalletCodesDb(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With fallbackToDestructiveMigration, Room drops and recreates the tables when no
        // migration covers the stored schema version, so local rows are lost instead of the build
        // failing.
        RoomDatabase build = Room.databaseBuilder(context, WalletCodesDb.class, "walletcodes_db")
                .fallbackToDestructiveMigration()
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(context,\u2026uctiveMigration().build()");
        return (WalletCodesDb) build;
    }
}
