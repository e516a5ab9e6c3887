/*
 * Declares the contact-us endpoints: posting an inquiry, listing payment providers and three reads
 * of lookup-description. The three lookups hit the same path with the same front_end_key query.
 * They differ only in the type the response data is parsed into, so the caller picks the method
 * that matches the key it sends.
 */
package network;

import com.velledex.walletcodes.b2c.domain.model.PaymentProvider;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse;

import app.request.ContactUsRequest;

import io.reactivex.rxjava3.core.Single;

import network.model.IssueResponse;
import network.response.StandardResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContactUsApi {
    /**
     * The raw StandardResponse leaves the data field untyped.
     */
    @POST("contact-us")
    Single<StandardResponse> postContactUs(@Body ContactUsRequest contactUsRequest);

    @GET("lookup-description")
    Single<StandardResponse<IssueResponse>> lookupDescription(@Query("front_end_key") String query);

    @GET("lookup-description")
    Single<StandardResponse<LookUpContactUsResponse>> lookupContactUs(@Query("front_end_key") String query);

    @GET("lookup-description")
    Single<StandardResponse<LookUpContactUsInquiryResponse>> lookupContactUsInquiries(@Query("front_end_key") String query);

    @GET("payment-provider")
    Single<StandardResponse<PaymentProvider>> getPaymentProviders();
}
