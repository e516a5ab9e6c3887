/*
 * Reads countries, a country's languages and social-media links, and the user's location. When
 * these paths start the URL path, they are the ones LanguageInterceptor sends without language_id
 * and country_id.
 */
package network;

import app.model.Country;
import app.model.Language;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.model.AccountState;
import wallet.model.Link;
import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CountryApi {
    @GET("country/{id}/languages")
    Single<StandardResponse<List<Language>>> getLanguages(@Path("id") String id);

    @GET("country")
    Single<StandardResponse<List<Country>>> getCountries();

    @GET("user/location")
    Single<StandardResponse<AccountState>> getUserLocation();

    @GET("country/{id}/social-media")
    Single<StandardResponse<List<Link>>> getSocialMedia(@Path("id") String id);
}
