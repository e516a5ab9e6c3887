/*
 * Creates a fresh, empty MutableLiveData for CheckoutViewModel's code holder through kotlin lazy,
 * so the holder appears on the first getCodeLiveData call.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CodeSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final CodeSupplier INSTANCE = new CodeSupplier();

    CodeSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
