/*
 * Builds the app's Gson, Room database, language interceptor and unauthenticated Retrofit from its
 * DI modules. It then calls the country, language and product APIs against a local server,
 * checking the StandardResponse envelope's status code and data. The product request needs a
 * language selected in the database, because the interceptor reads it from there. So languages are
 * fetched, stored and one is selected before products are asked for.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import app.di3.ApiModule;
import app.di3.DatabaseModule;
import app.di3.NetworkModule;
import app.model.Country;
import app.model.Language;
import app.model.Product;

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

import retrofit2.Retrofit;

import com.velledex.walletcodes.b2c.AppDriver;

import standin.server.StandInServer;

/** The app's Retrofit APIs, Gson setup and interceptors read the server's envelope into its models. */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {
    private StandInServer server;
    private WalletCodesDb db;
    /**
     * Retrofit over the client without auth, so the language interceptor is the only thing added
     * to each request.
     */
    private Retrofit plain;

    @Before
    public void setUp() {
        server = AppDriver.startServer(0);
        NetworkModule network = NetworkModule.INSTANCE;
        Gson gson = network.provideGson();
        // A real database, closed in tearDown; the interceptor below reads the selected language
        // from it.
        db = DatabaseModule.INSTANCE.provideWalletCodesDb(ApplicationProvider.getApplicationContext());
        LanguageInterceptor language = network.provideRequestInterceptor(db.languageDao());
        plain = network.provideRetrofit(network.provideBaseUrl(), gson, network.provideOkHttpClientWithoutAuth(language));
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
    }

    private static <T> T io(Single<T> single) {
        // Subscribes on the IO scheduler and blocks the test thread until the Single gives its
        // value or throws its error.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void countriesLanguagesAndProductsArriveAsModels() {
        CountryApi countryApi = ApiModule.INSTANCE.provideCountryApi(plain);
        StandardResponse<List<Country>> countries = io(countryApi.getCountries());
        assertEquals(200, countries.getStatusCode());
        // get() throws NoSuchElementException if the server lists no country with iso "us".
        Country us = countries.getData().stream().filter(c -> "us".equals(c.getIso())).findFirst().get();
        assertEquals("USD", us.getCurrency());

        List<Language> languages = io(countryApi.getLanguages(us.getId())).getData();
        // Each language is tied to the country before saving.
        languages.forEach(it -> it.setCountryId(us.getId()));
        io(Single.fromCallable(() -> { db.languageDao().updateLanguages(languages); return true; }));
        // blockingAwait makes sure the default language is selected before the product request,
        // which the interceptor needs.
        db.languageDao().selectLanguage(us.getDefaultLanguageId()).subscribeOn(Schedulers.io()).blockingAwait();

        // LanguageInterceptor adds the selected language, without which the request fails.
        StandardResponse<List<Product>> products = io(ApiModule.INSTANCE.provideProductApi(plain).getProducts());
        assertEquals(200, products.getStatusCode());
        // A product with slug "starfall-credits" must arrive with active set, which shows the
        // envelope's data was read into Product fields.
        assertTrue(products.getData().stream().anyMatch(p -> "starfall-credits".equals(p.getUrlSlug()) && p.getActive()));
    }
}
