package network;

import rxjava.Single;

import network.response.StandardResponse;

import wallet.model.Transaction;

import http.GET;
import http.Header;
import http.Path;

public interface TransactionStatusApi {
    /**
     * The header name uses underscores, unlike the hyphenated "wc-transaction-cookie" in
     * PaymentApi.
     */
    @GET("transaction/{id}/status")
    Single<StandardResponse<Transaction>> getTransactionStatus(@Header("wc_transaction_cookie") String cookie, @Path("id") String id);
}
