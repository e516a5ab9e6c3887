package app.di3;

import dagger.Factory;
import dagger.Preconditions;
import inject.Provider;
import network.AboutApi;
import retrofit2.Retrofit;

/**
 * Dagger factory for AboutApi. It delegates to ApiModule so the creation logic stays in one place.
 */
public final class AboutApiFactory implements Factory<AboutApi> {

    private final Provider<Retrofit> retrofitProvider;

    public AboutApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AboutApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new AboutApiFactory(retrofitProvider);
    }

    /**
     * Null results from the module are rejected with an exception.
     */
    public static AboutApi provideAboutApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideAboutApi(retrofit)
        );
    }

    @Override
    public AboutApi get() {
        return provideAboutApi(retrofitProvider.get());
    }
}
