package app.viewmodel;

import java.util.List;

import androidx.lifecycle.w_2;
import app.model.Language;
import app.resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless factory for the country-languages holder. INSTANCE is shared, but each invoke builds a
 * separate holder.
 */
final class CountriesSupplier extends Lambda<w_2<Resource<? extends List<? extends Language>>>> implements Function0<w_2<Resource<? extends List<? extends Language>>>> {
    public static final CountriesSupplier INSTANCE = new CountriesSupplier();

    CountriesSupplier() {
        super(0);
    }

    @Override
    public final w_2<Resource<? extends List<? extends Language>>> invoke() {
        return new w_2<>();
    }
}
