package app.viewmodel;

import androidx.lifecycle.w_2;
import app.resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the language-update result holder. INSTANCE is shared; every invoke
 * returns a new holder.
 */
final class LoadedFlagSupplier extends Lambda<w_2<Resource<? extends Boolean>>> implements Function0<w_2<Resource<? extends Boolean>>> {
    public static final LoadedFlagSupplier INSTANCE = new LoadedFlagSupplier();

    LoadedFlagSupplier() {
        super(0);
    }

    @Override
    public final w_2<Resource<? extends Boolean>> invoke() {
        return new w_2<>();
    }
}
