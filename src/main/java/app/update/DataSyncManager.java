/*
 * Applies incoming sync payloads to the local repositories. Each method turns a string payload
 * into a repository operation, subscribes to the resulting Completable, and adds the subscription
 * to the shared CompositeDisposable, so the owner can cancel all pending work by disposing it.
 * Gson decodes the JSON payloads into User or Product. Outcomes are only logged, printed or
 * ignored, and none is reported back to the caller.
 */
package app.update;

import android.util.Log;

import com.google.gson.Gson;

import wallet.model.User;

import app.model.Product;

import app.repository.CountryRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DataSyncManager {
    private final Gson gson;
    private final ProductRepository productRepository;
    private final UserRepository userRepository;
    private final CountryRepository countryRepository;
    /**
     * Holds every subscription started here; once it is disposed, add returns false and disposes
     * each new subscription immediately.
     */
    private final CompositeDisposable compositeDisposable;

    public DataSyncManager(
            ProductRepository productRepository,
            UserRepository userRepository,
            CountryRepository countryRepository,
            CompositeDisposable compositeDisposable,
            Gson gson) {
        this.gson = gson;
        this.productRepository = productRepository;
        this.userRepository = userRepository;
        this.countryRepository = countryRepository;
        this.compositeDisposable = compositeDisposable;
    }


    public boolean updatePoint(String payload) {
        // The payload must be a decimal id. Otherwise parseLong throws NumberFormatException to
        // the caller before anything is subscribed. The stored account is then fetched again.
        long idUser = Long.parseLong(payload);
        // The boolean returned is the result of CompositeDisposable.add, so false means the
        // container was already disposed and the fetch was cancelled at once.
        return compositeDisposable.add(
                userRepository.getAccount().ignoreElement()
                        .subscribe(() -> {
                                    Log.d(getClass().getName(), "success update p point");
                                }
                                , (ignored) -> {
                                }));
    }

    public void updateUser(String payload) {
        // Gson parses synchronously on the caller's thread, so malformed JSON throws
        // JsonSyntaxException to the caller before saveAccount is ever subscribed.
        User user = gson.fromJson(payload, User.class);
        compositeDisposable.add(
                userRepository.saveAccount(user)
                        .subscribe(() -> Log.d(getClass().getName(), "success update user"),
                                Throwable::printStackTrace));
    }

    public boolean updateProduct(String payload) {
        // Errors from saving the product are swallowed by the empty error consumer, whereas
        // updateUser prints its errors.
        return compositeDisposable.add(productRepository.saveProduct(gson.fromJson(payload, Product.class))
                .subscribe(() -> Log.d(getClass().getName(), "success update product"), (ignored) -> {
                }));
    }

    public boolean invalidateProduct() {
        return compositeDisposable.add(productRepository.deleteAllProducts()
                .subscribe(() -> Log.d(getClass().getName(), "success invalidate product"),
                        Throwable::printStackTrace));
    }

    public boolean invalidateCountry() {
        return compositeDisposable.add(countryRepository.clearAll()
                .subscribe(() -> Log.d(getClass().getName(), "success invalidate country"),
                        (throwable) -> Log.d(getClass().getName(), String.valueOf(throwable.getMessage()))));
    }

    public boolean invalidateTransaction() {
        return compositeDisposable.add(userRepository.clearTransactions()
                .subscribe(() -> Log.d(getClass().getName(), "success invalidate transaction"),
                        Throwable::printStackTrace));

    }
}
