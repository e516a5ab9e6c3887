package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.Country;

import common.Resource;

import oi.Lambda;

import ni.Function0;

/**
 * Builds the country LiveData for the contact form. Each invoke returns a new, valueless instance.
 */
final class CountryLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends Country>>> implements Function0<MutableLiveData<Resource<? extends Country>>> {
    public static final CountryLiveDataFactory INSTANCE = new CountryLiveDataFactory();

    CountryLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends Country>> invoke() {
        return new MutableLiveData<>();
    }
}
