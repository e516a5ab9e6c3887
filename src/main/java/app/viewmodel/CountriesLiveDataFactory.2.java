package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.Country;

import common.Resource;

import oi.Lambda;

import ni.Function0;

/**
 * Builds the countries list LiveData. Each invoke returns a new instance with no value set, so the
 * shared INSTANCE holds no state.
 */
final class CountriesLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends List<? extends Country>>>> implements Function0<MutableLiveData<Resource<? extends List<? extends Country>>>> {
    public static final CountriesLiveDataFactory INSTANCE = new CountriesLiveDataFactory();

    CountriesLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends List<? extends Country>>> invoke() {
        return new MutableLiveData<>();
    }
}
