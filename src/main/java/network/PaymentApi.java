/*
 * Declares the payment endpoints. They request and make a payment, claim points, create a
 * transaction, verify the user and read the dynamic fields a denomination and payment method need.
 * Each returns the server's StandardResponse, typed by its payload.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.DynamicField;

import app.request.ClaimPointRequest;
import app.request.CreateTransactionRequest;
import app.request.JsonRequest;
import app.request.PaymentRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import network.model.DynamicFieldList;
import network.model.PointsResponse;
import network.response.StandardResponse;

import wallet.model.PaymentRequestResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {
    @POST("payment/request")
    Single<StandardResponse<PaymentRequestResponse>> requestPayment(@Body PaymentRequest paymentRequest);

    @POST("payment/claim-points")
    Single<StandardResponse<PointsResponse>> claimPoints(@Body ClaimPointRequest claimPointsRequest);

    @POST("payment/pay")
    Single<StandardResponse<PaymentRequestResponse>> pay(@Body PaymentRequest paymentRequest);

    /**
     * The transaction cookie travels in the wc-transaction-cookie header alongside the request
     * body.
     */
    @POST("payment/transaction")
    Single<StandardResponse<Object>> createTransaction(
            @Header("wc-transaction-cookie") String wcTransactionCookie,
            @Body CreateTransactionRequest createTransactionRequest
    );

    @POST("payment/verify-user")
    Single<StandardResponse<DynamicFieldList>> verifyUser(@Body JsonRequest verifyUserRequest);

    /**
     * paymentMethodId is a Number, so any numeric type can be passed; its string form becomes the
     * query value.
     */
    @GET("payment/dynamic-field")
    Single<StandardResponse<List<DynamicField>>> getDynamicFields(
            @Query("denomination_meta_id") String denominationId,
            @Query("payment_method_id") Number paymentMethodId
    );
}
