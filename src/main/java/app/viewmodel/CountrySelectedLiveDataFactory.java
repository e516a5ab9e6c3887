/*
 * Supplies the MutableLiveData that CountryViewModel4's countrySelectedLiveData lazy creates once
 * on first access. It starts with no value, so getValue returns null until something is set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class CountrySelectedLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends Boolean>>> implements Function0<MutableLiveData<Resource<? extends Boolean>>> {
    public static final CountrySelectedLiveDataFactory INSTANCE = new CountrySelectedLiveDataFactory();

    CountrySelectedLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends Boolean>> invoke() {
        return new MutableLiveData<>();
    }
}
