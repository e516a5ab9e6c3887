/*
 * Reads the full product list and the top-selling products, each as a list inside a
 * StandardResponse.
 */
package network;

import app.model.Product;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.response.StandardResponse;

import retrofit2.http.GET;

public interface ProductApi {
    @GET("product")
    Single<StandardResponse<List<Product>>> getProducts();

    @GET("top-selling-products")
    Single<StandardResponse<List<Product>>> getTopSellingProducts();
}
