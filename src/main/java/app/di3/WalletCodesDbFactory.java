/*
 * Supplies the WalletCodesDb by handing its provider's Context to
 * DatabaseModule.provideWalletCodesDb, which runs the Room builder on every call. Nothing here
 * caches the result, so each get() yields a newly built database object.
 */
package app.di3;

import android.content.Context;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletCodesDbFactory implements Factory<WalletCodesDb> {

    private final Provider<Context> contextProvider;

    public WalletCodesDbFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WalletCodesDbFactory create(Provider<Context> contextProvider) {
        return new WalletCodesDbFactory(contextProvider);
    }

    public static WalletCodesDb provideWalletCodesDb(Context context) {
        return Preconditions.checkNotNullFromProvides(
                DatabaseModule.INSTANCE.provideWalletCodesDb(context)
        );
    }

    @Override
    public WalletCodesDb get() {
        return provideWalletCodesDb(contextProvider.get());
    }
}
