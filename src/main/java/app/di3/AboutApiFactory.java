/*
 * Supplies a LookupApi on each get() by taking a Retrofit from the injected provider and handing
 * it to ApiModule.provideAboutApi. Nothing is kept between calls, so every get() repeats the
 * creation.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LookupApi;
import retrofit2.Retrofit;

/**
 * Dagger factory for LookupApi. It delegates to ApiModule so the creation logic stays in one place.
 */
public final class AboutApiFactory implements Factory<LookupApi> {

    private final Provider<Retrofit> retrofitProvider;

    public AboutApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AboutApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new AboutApiFactory(retrofitProvider);
    }

    public static LookupApi provideAboutApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null LookupApi.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideAboutApi(retrofit)
        );
    }

    @Override
    public LookupApi get() {
        return provideAboutApi(retrofitProvider.get());
    }
}
