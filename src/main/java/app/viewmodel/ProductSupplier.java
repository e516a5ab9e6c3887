/*
 * Creates the empty MutableLiveData that CheckoutViewModel's getProductLiveData returns;
 * loadTransaction routes the getTransaction result into it, passing TransactionResultHandler as
 * well.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import wallet.model.Transaction;
import resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ProductSupplier extends Lambda<MutableLiveData<Resource<? extends Transaction>>> implements Function0<MutableLiveData<Resource<? extends Transaction>>> {
    public static final ProductSupplier INSTANCE = new ProductSupplier();

    ProductSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends Transaction>> invoke() {
        return new MutableLiveData<>();
    }
}
