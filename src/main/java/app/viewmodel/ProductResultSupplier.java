/*
 * Creates the empty MutableLiveData behind CheckoutViewModel's product result; loadProduct feeds
 * it from getProductById when a loaded transaction has a non-null product id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.model.Product;
import resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ProductResultSupplier extends Lambda<MutableLiveData<Resource<? extends Product>>> implements Function0<MutableLiveData<Resource<? extends Product>>> {
    public static final ProductResultSupplier INSTANCE = new ProductResultSupplier();

    ProductResultSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends Product>> invoke() {
        return new MutableLiveData<>();
    }
}
