/*
 * Serves the product catalogue from the local ProductDao cache, hiding products whose ids are in
 * remoteConfigManager.getProductIds2(). getProducts streams the filtered cache and, when nothing
 * remains after filtering, calls refreshProducts, which stores the full network list, emits it and
 * has the same id filter applied to it. Top-selling products come straight from the API with the
 * same filter, and the remaining methods wrap single DAO calls with the base class's scheduler and
 * Resource helpers.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import base.BaseRepository;

import app.model.Product;

import app.dao.ProductDao;

import network.ProductApi;
import network.RemoteConfigManager;

import resource.Resource;

public final class ProductRepository extends BaseRepository {

    private final ProductDao productDao;
    private final ProductApi productApi;
    private final RemoteConfigManager remoteConfigManager;

    public ProductRepository(ProductDao productDao, ProductApi productApi, RemoteConfigManager remoteConfigManager) {
        this.productDao = productDao;
        this.productApi = productApi;
        this.remoteConfigManager = remoteConfigManager;
    }

    private Single<Resource<List<Product>>> fetchProductsFromNetwork() {
        return addSingleSchedulers(toRemoteResource(productApi.getProducts()));
    }

    /**
     * An empty filtered result, whether the cache holds nothing or every product is hidden,
     * becomes EmptyError with EmptyDataException, the signal getProducts uses to go to the
     * network; two cached products both in the hidden ids give EmptyError, not an empty success.
     */
    private Flowable<Resource<List<Product>>> loadLocalProducts() {
        return addFlowableSchedulers(toFlowableResource(productDao.getAllProducts())
                .flatMap(resource -> {
                    if (resource instanceof Resource.Success) {
                        final List<Product> data = ((Resource.Success<List<Product>>) resource).getData();
                        final List<Product> products = new ArrayList<Product>() {
                            {
                                for (Product product : data) {
                                    if (!remoteConfigManager.getProductIds2().contains(product.getId())) {
                                        add(product);
                                    }
                                }
                            }
                        };
                        return products.isEmpty() ?
                                Flowable.just(new Resource.Error.EmptyError<>(new EmptyDataException())) :
                                Flowable.just(new Resource.Success<List<Product>>(products));
                    } else {
                        return Flowable.just(resource);
                    }
                }));
    }

    /**
     * The full, unfiltered network list is cached with insertProductList and the resource is
     * emitted only after the insert completes; error resources skip the cache.
     */
    public Single<Resource<List<Product>>> refreshProducts() {
        return addSingleSchedulers(fetchProductsFromNetwork().flatMap(resource -> {
            if (resource instanceof Resource.Success) {
                Single<Resource<List<Product>>> saved = productDao.insertProductList(((Resource.Success<List<Product>>) resource).getData()).andThen(Single.just(resource));
                return addSingleSchedulers(saved);
            } else {
                return Single.just(resource);
            }
        }));
    }

    public Flowable<Resource<Product>> getProductById(String id) {
        return toItemResource(addFlowableSchedulers(productDao.getProductsById(id)));
    }

    public Flowable<Resource<Product>> getProductBySlug(String slug) {
        return toItemResource(addFlowableSchedulers(productDao.getProductsByUrlSlug(slug)));
    }

    public Flowable<Resource<List<Product>>> getProducts() {
        return loadLocalProducts().flatMap(resource -> {
            // Nothing cached yet, so fall back to the network.
            if (resource instanceof Resource.Error.EmptyError && ((Resource.Error.EmptyError<List<Product>>) resource).getThrowable() instanceof EmptyDataException) {
                // The refreshed list is filtered by remote config like the cached one.
                return refreshProducts().toFlowable().map(refreshed -> {
                    if (refreshed instanceof Resource.Success) {
                        // Copying before removeIf leaves the list held by the refreshed resource,
                        // the same one just passed to insertProductList, unchanged.
                        final List<Product> products = new ArrayList<>(((Resource.Success<List<Product>>) refreshed).getData());
                        products.removeIf(product -> remoteConfigManager.getProductIds2().contains(product.getId()));
                        return new Resource.Success<List<Product>>(products);
                    }
                    return refreshed;
                });
            }
            // Success resources and any other errors from the cache pass through unchanged.
            return Flowable.just(resource);
        });
    }

    /**
     * Ids are compared here as product.getId().toString(), an empty filtered list is reported as
     * EmptyError with EmptyDataException, and nothing is cached.
     */
    public Single<Resource<List<Product>>> getTopSellingProducts() {
        return addSingleSchedulers(toRemoteResource(productApi.getTopSellingProducts())
                .flatMap(resource -> {
                    if (resource instanceof Resource.Success) {
                        final List<Product> data = ((Resource.Success<List<Product>>) resource).getData();
                        final List<Product> products = new ArrayList<Product>() {
                            {
                                for (Product product : data) {
                                    if (!remoteConfigManager.getProductIds2().contains(product.getId().toString())) {
                                        add(product);
                                    }
                                }
                            }
                        };

                        return products.isEmpty() ?
                                Single.just(new Resource.Error.EmptyError<>(new EmptyDataException())) :
                                Single.just(new Resource.Success<List<Product>>(products));
                    } else {
                        return Single.just(resource);
                    }
                }));
    }

    public Completable deleteAllProducts() {
        return addCompletableSchedulers(productDao.deleteAll());
    }

    public Completable saveProduct(Product product) {
        return addCompletableSchedulers(productDao.insertProducts(product));
    }
}
