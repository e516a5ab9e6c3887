package app.viewmodel;

import androidx.lifecycle.w_2;
import app.model.Product;
import app.resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the product result holder. The shared INSTANCE returns a new holder per
 * call.
 */
final class ProductResultSupplier extends Lambda<w_2<Resource<? extends Product>>> implements Function0<w_2<Resource<? extends Product>>> {
    public static final ProductResultSupplier INSTANCE = new ProductResultSupplier();

    ProductResultSupplier() {
        super(0);
    }

    @Override
    public final w_2<Resource<? extends Product>> invoke() {
        return new w_2<>();
    }
}
