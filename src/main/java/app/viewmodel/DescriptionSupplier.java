/*
 * Creates the empty MutableLiveData cached by CheckoutViewModel's description holder, which stays
 * unset until a status-1 transaction loads with a stored name.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DescriptionSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final DescriptionSupplier INSTANCE = new DescriptionSupplier();

    DescriptionSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
