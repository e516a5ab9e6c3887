/*
 * Creates the empty MutableLiveData behind CheckoutViewModel's subtitle, which later receives the
 * possibly null subtitle stored by setDetails once a status-1 transaction loads.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SubtitleSupplier extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final SubtitleSupplier INSTANCE = new SubtitleSupplier();

    SubtitleSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
