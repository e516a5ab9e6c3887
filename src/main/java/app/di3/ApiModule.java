/*
 * Stateless singleton whose methods each turn a Retrofit instance into an implementation of one
 * network interface by calling Retrofit.create. Every method runs the same steps: reject a null
 * Retrofit, create the implementation, check that the result is non-null and cast it back to the
 * interface type. The Retrofit passed in decides the base URL, HTTP client and converters, so the
 * module holds no configuration of its own. The factory classes in this package reach these
 * methods through INSTANCE.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import network.LookupApi;
import network.AuthApi;
import network.BannerApi;
import network.ContactUsApi;
import network.CountryApi;
import network.DenominationApi;
import network.LookupDescriptionApi;
import network.PageApi;
import network.PaymentApi;
import network.ProductApi;
import network.ProductReorderApi;
import network.SupportApi;
import network.TransactionStatusApi;
import network.UserApi;
import retrofit2.Retrofit;

public final class ApiModule {

    /**
     * The private constructor below leaves this as the only instance the class can have.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    private ApiModule() {
    }

    public final LookupApi provideAboutApi(Retrofit retrofit) {
        // checkNotNullParameter throws at once and names the parameter when retrofit is null,
        // before Retrofit is used.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create builds a dynamic proxy whose methods become HTTP calls through this
        // Retrofit's client; it throws if the given class is not an interface.
        Object create = retrofit.create(LookupApi.class);
        // The string is only the message used if the check fails.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LookupApi::class.java)");
        // Storing the result as Object dropped its static type, and the cast restores the
        // interface that create was asked for.
        return (LookupApi) create;
    }

    public final AuthApi provideAuthApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthApi::class.java)");
        return (AuthApi) create;
    }

    public final BannerApi provideBannerApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(BannerApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(BannerApi::class.java)");
        return (BannerApi) create;
    }

    public final ContactUsApi provideContactUsApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ContactUsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ContactUsApi::class.java)");
        return (ContactUsApi) create;
    }

    public final CountryApi provideCountryApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(CountryApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CountryApi::class.java)");
        return (CountryApi) create;
    }

    public final DenominationApi provideDenominationApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DenominationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DenominationApi::class.java)");
        return (DenominationApi) create;
    }

    /**
     * Produces the same AuthApi type by the same steps as provideAuthApi, so both methods give an
     * equivalent client for a given Retrofit.
     */
    public final AuthApi provideAuthApiAlt(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthApi::class.java)");
        return (AuthApi) create;
    }

    /**
     * Returns LookupDescriptionApi, a different interface from the LookupApi returned by
     * provideAboutApi.
     */
    public final LookupDescriptionApi provideLookUpApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(LookupDescriptionApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LookupDescriptionApi::class.java)");
        return (LookupDescriptionApi) create;
    }

    public final PageApi providePageApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PageApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PageApi::class.java)");
        return (PageApi) create;
    }

    public final PaymentApi providePaymentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PaymentApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PaymentApi::class.java)");
        return (PaymentApi) create;
    }

    public final ProductApi provideProductApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ProductApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ProductApi::class.java)");
        return (ProductApi) create;
    }

    public final ProductReorderApi provideReorderApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ProductReorderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ProductReorderApi::class.java)");
        return (ProductReorderApi) create;
    }

    public final SupportApi provideSupportApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(SupportApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SupportApi::class.java)");
        return (SupportApi) create;
    }

    public final TransactionStatusApi provideTransactionApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TransactionStatusApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TransactionStatusApi::class.java)");
        return (TransactionStatusApi) create;
    }

    /**
     * As with every method here, nothing is cached in the module, so each call asks Retrofit for a
     * new implementation.
     */
    public final UserApi provideUserApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserApi::class.java)");
        return (UserApi) create;
    }
}
