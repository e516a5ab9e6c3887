/*
 * Creates the empty MutableLiveData behind CheckoutViewModel's label, which later gets the
 * selected offline payment option's label, or null with no option.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class LabelSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final LabelSupplier INSTANCE = new LabelSupplier();

    LabelSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
