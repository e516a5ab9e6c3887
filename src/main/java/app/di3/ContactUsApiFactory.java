/*
 * Supplies a ContactUsApi by handing its provider's Retrofit to ApiModule.provideContactUsApi on
 * every get(), with nothing cached between calls.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.ContactUsApi;
import retrofit2.Retrofit;

public final class ContactUsApiFactory implements Factory<ContactUsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public ContactUsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContactUsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ContactUsApiFactory(retrofitProvider);
    }

    public static ContactUsApi provideContactUsApi(Retrofit retrofit) {
        // checkNotNullFromProvides turns a null from the module into an exception, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideContactUsApi(retrofit)
        );
    }

    @Override
    public ContactUsApi get() {
        return provideContactUsApi(retrofitProvider.get());
    }
}
