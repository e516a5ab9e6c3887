package network;

import app.model.Country;
import app.model.Language;

import rxjava.Single;

import java.util.List;

import network.model.AccountState;
import network.model.ProductGroup;
import network.response.StandardResponse;

import http.GET;
import http.Path;

/**
 * LanguageInterceptor sends paths starting with "country", and "user/location", without
 * language_id and country_id.
 */
public interface CountryApi {
    @GET("country/{id}/languages")
    Single<StandardResponse<List<Language>>> getLanguages(@Path("id") String id);

    @GET("country")
    Single<StandardResponse<List<Country>>> getCountries();

    @GET("user/location")
    Single<StandardResponse<AccountState>> getUserLocation();

    @GET("country/{id}/social-media")
    Single<StandardResponse<List<ProductGroup>>> getSocialMedia(@Path("id") String id);
}
