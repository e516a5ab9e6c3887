package app.repository;

import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;

import hh.b_2;
import hh.i_2;
import hh.u_2;

import java.util.ArrayList;
import java.util.List;

import base.BaseRepository;

import app.model.Product;

import app.dao.ProductDao;

import network.ProductApi;
import network.RemoteConfigManager;

import resource.Resource;

/**
 * Products are cached in ProductDao and refreshed from ProductApi. Products whose id is in the
 * remote-config list are hidden.
 */
public final class ProductRepository extends BaseRepository {

    private final ProductDao productDao;
    private final ProductApi productApi;
    private final RemoteConfigManager remoteConfigManager;

    public ProductRepository(ProductDao productDao, ProductApi productApi, RemoteConfigManager remoteConfigManager) {
        this.productDao = productDao;
        this.productApi = productApi;
        this.remoteConfigManager = remoteConfigManager;
    }

    private u_2<Resource<List<Product>>> fetchProductsFromNetwork() {
        return addSingleSchedulers(toRemoteResource(productApi.getProducts()));
    }

    /**
     * An empty list after filtering is reported as EmptyError(EmptyDataException), which
     * getProducts treats as nothing cached. A cache where every product is hidden therefore also
     * triggers a network refresh.
     */
    private i_2<Resource<List<Product>>> loadLocalProducts() {
        return addFlowableSchedulers(toFlowableResource(productDao.getAllProducts())
                .h(resource -> {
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
                                i_2.o(new Resource.Error.EmptyError<>(new EmptyDataException())) :
                                i_2.o(new Resource.Success<List<Product>>(products));
                    } else {
                        return i_2.o(resource);
                    }
                }));
    }

    /**
     * Only a Success is written to the cache. Errors are returned without touching it.
     */
    public u_2<Resource<List<Product>>> refreshProducts() {
        return addSingleSchedulers(fetchProductsFromNetwork().h(resource -> {
            if (resource instanceof Resource.Success) {
                u_2<Resource<List<Product>>> saved = productDao.insertProductList(((Resource.Success<List<Product>>) resource).getData()).d(u_2.k(resource));
                return addSingleSchedulers(saved);
            } else {
                return u_2.k(resource);
            }
        }));
    }

    public i_2<Resource<Product>> getProductById(String id) {
        return toItemResource(addFlowableSchedulers(productDao.getProductsById(id)));
    }

    public i_2<Resource<Product>> getProductBySlug(String slug) {
        return toItemResource(addFlowableSchedulers(productDao.getProductsByUrlSlug(slug)));
    }

    public i_2<Resource<List<Product>>> getProducts() {
        return loadLocalProducts().h(resource -> {
            // Nothing cached yet, so fall back to the network.
            if (resource instanceof Resource.Error.EmptyError && ((Resource.Error.EmptyError<List<Product>>) resource).getThrowable() instanceof EmptyDataException) {
                // The refreshed result is returned as it is. This network list is not filtered by
                // remote config.
                return refreshProducts().t();
            }
            return i_2.o(resource);
        });
    }

    /**
     * Top sellers are not cached. They are filtered against the remote-config ids, and an empty
     * result becomes EmptyError(EmptyDataException).
     */
    public u_2<Resource<List<Product>>> getTopSellingProducts() {
        return addSingleSchedulers(toRemoteResource(productApi.getTopSellingProducts())
                .h(resource -> {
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
                                u_2.k(new Resource.Error.EmptyError<>(new EmptyDataException())) :
                                u_2.k(new Resource.Success<List<Product>>(products));
                    } else {
                        return u_2.k(resource);
                    }
                }));
    }

    public b_2 deleteAllProducts() {
        return addCompletableSchedulers(productDao.deleteAll());
    }

    public b_2 deleteProduct(Product product) {
        return addCompletableSchedulers(productDao.insertProducts(product));
    }
}
