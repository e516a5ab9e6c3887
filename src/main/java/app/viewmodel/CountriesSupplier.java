/*
 * Factory passed to kotlin lazy by ChangeLanguageViewModel; the lazy runs invoke once, on the
 * first getCountriesLiveData call, and caches the empty holder.
 */
package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.model.Language;
import resource.Resource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CountriesSupplier extends Lambda<MutableLiveData<Resource<? extends List<? extends Language>>>> implements Function0<MutableLiveData<Resource<? extends List<? extends Language>>>> {
    /**
     * Holds no state, so one shared instance serves every lazy that uses it.
     */
    public static final CountriesSupplier INSTANCE = new CountriesSupplier();

    CountriesSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends List<? extends Language>>> invoke() {
        return new MutableLiveData<>();
    }
}
