/*
 * Creates the single MutableLiveData that CountryViewModel4 shares between fetchLanguages and
 * fetchCountryDetail, so both write their language lists into one stream. It starts with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.Language;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LanguagesLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends List<? extends Language>>>> implements Function0<MutableLiveData<Resource<? extends List<? extends Language>>>> {
    public static final LanguagesLiveDataFactory INSTANCE = new LanguagesLiveDataFactory();

    LanguagesLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends List<? extends Language>>> invoke() {
        return new MutableLiveData<>();
    }
}
