/*
 * Reads a transaction's status by id, passing the transaction cookie in the wc_transaction_cookie
 * header.
 */
package network;

import io.reactivex.rxjava3.core.Single;

import network.response.StandardResponse;

import wallet.model.Transaction;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TransactionStatusApi {
    @GET("transaction/{id}/status")
    Single<StandardResponse<Transaction>> getTransactionStatus(@Header("wc_transaction_cookie") String cookie, @Path("id") String id);
}
