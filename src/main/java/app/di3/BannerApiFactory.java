/*
 * Supplies a BannerApi that ApiModule.provideBannerApi builds from the Retrofit its provider
 * returns, and repeats the creation on every get().
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.BannerApi;
import retrofit2.Retrofit;

public final class BannerApiFactory implements Factory<BannerApi> {

    private final Provider<Retrofit> retrofitProvider;

    public BannerApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static BannerApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new BannerApiFactory(retrofitProvider);
    }

    public static BannerApi provideBannerApi(Retrofit retrofit) {
        // A null from the module becomes an exception here, so get() never returns a null
        // BannerApi.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideBannerApi(retrofit)
        );
    }

    @Override
    public BannerApi get() {
        return provideBannerApi(retrofitProvider.get());
    }
}
