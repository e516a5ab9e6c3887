/*
 * Creates the empty MutableLiveData behind CheckoutViewModel's name holder;
 * TransactionResultHandler sets it only when the stored name is non-null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NameSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final NameSupplier INSTANCE = new NameSupplier();

    NameSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
