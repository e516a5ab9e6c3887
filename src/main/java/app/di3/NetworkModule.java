/*
 * Assembles the HTTP stack: two OkHttpClients, the interceptors they use, a Gson instance, the
 * base URL and two Retrofit instances built on top of them. A LanguageInterceptor goes into both
 * clients. The AuthInterceptor, built from the auth API, the token, user and language DAOs and
 * Gson, goes only into the unqualified client. Both Retrofit bindings take that unqualified client
 * and the same base URL, so requests through either one pass through the auth interceptor. Only
 * code that asks for the okHttpClientWithoutAuth name gets the client without it.
 */
package app.di3;

import app.dao.LanguageDao;
import app.dao.TokenDao;
import app.dao.UserDao;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.Provides;
import java.util.concurrent.TimeUnit;
import javax.inject.Named;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import network.AuthApi;
import network.AuthInterceptor;
import network.LanguageInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Shared instance for callers of these provide methods; the private constructor stops anyone
     * else from creating one.
     */
    @NotNull
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public final OkHttpClient provideOkHttpClient(@NotNull LanguageInterceptor requestInterceptor, @NotNull AuthInterceptor authInterceptor) {
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        // Interceptors run in the order they are added: logging, then language, then auth. The
        // logger therefore sees each request before the other two act on it, and each response
        // after they return.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (!Intrinsics.areEqual("release", "release")) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        // Connect and read each wait up to 100 seconds, and the client without auth uses the same
        // values, so change both together.
        return builder.addInterceptor(logging).addInterceptor(requestInterceptor).addInterceptor(authInterceptor).connectTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).build();
    }

    /**
     * Same setup as the main client but without the AuthInterceptor; callers get it only by
     * requesting this name qualifier.
     */
    @Provides
    @Singleton
    @Named("okHttpClientWithoutAuth")
    @NotNull
    public final OkHttpClient provideOkHttpClientWithoutAuth(@NotNull LanguageInterceptor requestInterceptor) {
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (!Intrinsics.areEqual("release", "release")) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        return builder.addInterceptor(logging).addInterceptor(requestInterceptor).connectTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).build();
    }

    @Provides
    @Singleton
    @NotNull
    public final AuthInterceptor provideAuthInterceptor(@NotNull LanguageDao languageDao, @NotNull AuthApi authApi, @NotNull TokenDao tokenDao, @NotNull UserDao userDao, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(tokenDao, "tokenDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The constructor's argument order differs from this method's parameter order: API, user
        // DAO, token DAO, language DAO, Gson.
        return new AuthInterceptor(authApi, userDao, tokenDao, languageDao, gson);
    }

    @Provides
    @Singleton
    @NotNull
    public final Gson provideGson() {
        // A default Gson with no custom adapters or naming policy; the same binding feeds the auth
        // interceptor and both Retrofit converters.
        Gson gson = (new GsonBuilder()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
        return gson;
    }

    @Provides
    @Singleton
    @NotNull
    public final LanguageInterceptor provideRequestInterceptor(@NotNull LanguageDao languageDao) {
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        return new LanguageInterceptor(languageDao);
    }

    @Provides
    @Singleton
    @NotNull
    public final Retrofit provideRetrofit(@NotNull String baseUrl, @NotNull Gson gson, @NotNull OkHttpClient client) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(client, "client");
        // Gson converts request and response bodies, and the RxJava3 adapter lets API interfaces
        // return reactive types; the base URL comes from the unqualified String binding.
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().baseUrl(baseUr\u2026Factory.create()).build()");
        return retrofit;
    }

    /**
     * Configured exactly like provideRetrofit, with the same URL, client and converters. It
     * differs only by its name qualifier, so interfaces built from either one reach the same
     * server.
     */
    @Provides
    @Singleton
    @Named("retrofitSecondary")
    @NotNull
    public final Retrofit provideRetrofitSecondary(@NotNull String baseUrl, @NotNull Gson gson, @NotNull OkHttpClient client) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(client, "client");
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder().baseUrl(baseUr\u2026Factory.create()).build()");
        return retrofit;
    }

    @Provides
    @Singleton
    @NotNull
    public final String provideBaseUrl() {
        // Both Retrofit bindings use this one base URL, so keep its trailing slash. The system
        // property walletcodes.api.url can point it at another server.
        return System.getProperty("walletcodes.api.url", "https://apis.vouchers.example/");
    }
}
