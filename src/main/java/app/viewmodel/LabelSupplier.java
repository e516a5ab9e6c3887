package app.viewmodel;

import androidx.lifecycle.w_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the label holder; every invoke returns a new one.
 */
final class LabelSupplier extends Lambda<w_2<String>> implements Function0<w_2<String>> {
    public static final LabelSupplier INSTANCE = new LabelSupplier();

    LabelSupplier() {
        super(0);
    }

    @Override
    public final w_2<String> invoke() {
        return new w_2<>();
    }
}
