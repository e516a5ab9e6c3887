package app.viewmodel;

import androidx.lifecycle.w_2;
import wallet.model.Transaction;
import app.resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the transaction holder. The shared INSTANCE returns a new holder per call.
 */
final class ProductSupplier extends Lambda<w_2<Resource<? extends Transaction>>> implements Function0<w_2<Resource<? extends Transaction>>> {
    public static final ProductSupplier INSTANCE = new ProductSupplier();

    ProductSupplier() {
        super(0);
    }

    @Override
    public final w_2<Resource<? extends Transaction>> invoke() {
        return new w_2<>();
    }
}
