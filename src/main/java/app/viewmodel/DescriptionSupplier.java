package app.viewmodel;

import androidx.lifecycle.w_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the description holder; every invoke returns a new one.
 */
final class DescriptionSupplier extends Lambda<w_2<String>> implements Function0<w_2<String>> {
    public static final DescriptionSupplier INSTANCE = new DescriptionSupplier();

    DescriptionSupplier() {
        super(0);
    }

    @Override
    public final w_2<String> invoke() {
        return new w_2<>();
    }
}
