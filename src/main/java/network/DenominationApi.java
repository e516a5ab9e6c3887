/*
 * Reads the denominations of a product, the prices per payment method of a denomination, and the
 * top-selling denominations.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.response.StandardResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DenominationApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the other two paths here. A null Boolean or Integer argument leaves its
     * query parameter out.
     */
    @GET("/product/{product_slug}/denominations")
    Single<StandardResponse<List<Denomination>>> getProductDenominations(
            @Path("product_slug") String slug,
            @Query("require_payment") Boolean requirePayment,
            @Query("exclude_points") Boolean excludePointsPayment,
            @Query("payment_method_limit") Integer limitPaymentMethod);

    @GET("denomination/{denomination_slug}/prices")
    Single<StandardResponse<List<PaymentMethod>>> getPrices(
            @Path("denomination_slug") String slug,
            @Query("payment_method_id") String paymentMethodId);

    @GET("top-selling-product")
    Single<StandardResponse<List<Denomination>>> getTopSellingDenominations();

}
