package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.di3.ApiModule;
import app.di3.DatabaseModule;
import app.di3.NetworkModule;
import app.model.Country;
import app.model.Language;
import app.model.Product;
import app.request.LoginRequest;

import com.google.gson.Gson;
import com.velledex.walletcodes.b2c.domain.source.local.WalletCodesDb;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import network.response.StandardResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import standin.server.StandInServer;

/** The app's Retrofit APIs, Gson setup and interceptors read the server's envelope into its models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiEnvelopeTest {
    private StandInServer server;
    private WalletCodesDb db;
    private Retrofit plain;
    private Retrofit auth;

    @Before
    public void setUp() {
        server = StandInServer.start(0);
        System.setProperty("walletcodes.api.url", server.url());
        NetworkModule network = NetworkModule.INSTANCE;
        Gson gson = network.provideGson();
        db = DatabaseModule.INSTANCE.provideWalletCodesDb(ApplicationProvider.getApplicationContext());
        LanguageInterceptor language = network.provideRequestInterceptor(db.languageDao());
        plain = network.provideRetrofit(network.provideBaseUrl(), gson, network.provideOkHttpClientWithoutAuth(language));
        AuthApi refreshApi = ApiModule.INSTANCE.provideAuthApi(plain);
        AuthInterceptor authInterceptor = network.provideAuthInterceptor(db.languageDao(), refreshApi, db.tokenDao(), db.userDao(), gson);
        auth = network.provideRetrofit(network.provideBaseUrl(), gson, network.provideOkHttpClient(language, authInterceptor));
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
        System.clearProperty("walletcodes.api.url");
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void countriesLanguagesAndProductsArriveAsModels() {
        CountryApi countryApi = ApiModule.INSTANCE.provideCountryApi(plain);
        StandardResponse<List<Country>> countries = io(countryApi.getCountries());
        assertEquals(200, countries.getStatusCode());
        Country us = countries.getData().stream().filter(c -> "us".equals(c.getIso())).findFirst().get();
        assertEquals("USD", us.getCurrency());

        List<Language> languages = io(countryApi.getLanguages(us.getId())).getData();
        languages.forEach(it -> it.setCountryId(us.getId()));
        io(Single.fromCallable(() -> { db.languageDao().updateLanguages(languages); return true; }));
        db.languageDao().selectLanguage(us.getDefaultLanguageId()).subscribeOn(Schedulers.io()).blockingAwait();

        // LanguageInterceptor adds the selected language, without which the request fails.
        StandardResponse<List<Product>> products = io(ApiModule.INSTANCE.provideProductApi(plain).getProducts());
        assertEquals(200, products.getStatusCode());
        assertTrue(products.getData().stream().anyMatch(p -> "starfall-credits".equals(p.getUrlSlug()) && p.getActive()));
    }

    @Test
    public void anErrorKeepsHttp200AndCarriesStatusMessageAndCode() {
        db.languageDao().deleteAllAsync().subscribeOn(Schedulers.io()).blockingAwait();
        Language english = new Language("1", "English", "en", "ltr", false, "1");
        io(Single.fromCallable(() -> { db.languageDao().updateLanguages(List.of(english)); return true; }));
        db.languageDao().selectLanguage("1").subscribeOn(Schedulers.io()).blockingAwait();

        AuthApi authApi = ApiModule.INSTANCE.provideAuthApi(auth);
        retrofit2.Response<StandardResponse<wallet.model.User>> login =
                io(authApi.login(new LoginRequest("1", "nobody@example.com", "Wrong-pass1", "token")));
        assertEquals(200, login.code());
        assertNotEquals(200, login.body().getStatusCode());
        assertTrue(login.body().getMessage().length() > 0);
        assertNotEquals(0, login.body().getCode());
    }
}
