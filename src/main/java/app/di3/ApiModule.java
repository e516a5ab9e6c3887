package app.di3;

import kotlin.Intrinsics;
import network.AboutApi;
import network.AuthApi;
import network.BannerApi;
import network.ContactUsApi;
import network.CountryApi;
import network.DenominationApi;
import network.LookUpApi;
import network.PageApi;
import network.PaymentApi;
import network.ProductApi;
import network.ReorderApi;
import network.SupportApi;
import network.TransactionApi;
import network.UserApi;
import retrofit2.Retrofit;

/**
 * Turns each service interface into an implementation through retrofit.create. All services share
 * the given Retrofit's base URL, client and converters.
 */
public final class ApiModule {

    /**
     * The single shared instance. The private constructor keeps it the only one.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    private ApiModule() {
    }

    /**
     * Each call creates a new service object. Any sharing comes only from how the caller scopes
     * the result.
     */
    public final AboutApi provideAboutApi(Retrofit retrofit) {
        // A null Retrofit fails here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AboutApi.class);
        // If create returns null, this check throws immediately with the call text as the message,
        // before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AboutApi::class.java)");
        return (AboutApi) create;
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
     * Returns the same AuthApi interface as provideAuthApi, as a separate provider method. Each
     * call yields its own instance.
     */
    public final AuthApi provideAuthApiAlt(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthApi::class.java)");
        return (AuthApi) create;
    }

    public final LookUpApi provideLookUpApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(LookUpApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LookUpApi::class.java)");
        return (LookUpApi) create;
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

    public final ReorderApi provideReorderApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ReorderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ReorderApi::class.java)");
        return (ReorderApi) create;
    }

    public final SupportApi provideSupportApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(SupportApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SupportApi::class.java)");
        return (SupportApi) create;
    }

    public final TransactionApi provideTransactionApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TransactionApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TransactionApi::class.java)");
        return (TransactionApi) create;
    }

    public final UserApi provideUserApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserApi::class.java)");
        return (UserApi) create;
    }
}
