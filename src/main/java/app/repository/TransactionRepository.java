/*
 * Fetches a transaction's status from the API, sending as the header value the string PrefsStore
 * holds under that transaction's id.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;

import base.BaseRepository;

import wallet.model.Transaction;

import resource.Resource;

import network.TransactionStatusApi;

import app.settings.PrefsStore;

public final class TransactionRepository extends BaseRepository {

    private final TransactionStatusApi transactionApi;
    private final PrefsStore prefManager;

    public TransactionRepository(TransactionStatusApi transactionApi, PrefsStore prefManager) {
        this.transactionApi = transactionApi;
        this.prefManager = prefManager;
    }

    public Single<Resource<Transaction>> getTransaction(String transactionId) {
        // The header is read when getTransaction is called, not when the Single is subscribed, so
        // a value stored in between is not sent.
        String authHeader = prefManager.getString(transactionId);
        return addSingleSchedulers(toRemoteResource(transactionApi.getTransactionStatus(authHeader, transactionId)));
    }
}
