/*
 * Supplies CountryViewModel's lazy countries holder, an empty MutableLiveData later filled by
 * loadCountriesByIso with the first Resource list of countries emitted.
 */
package app.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Country;

import resource.Resource;

final class CountriesLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<List<Country>>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<List<Country>>>> {
  /**
   * Stateless, so one instance serves every view model.
   */
  public static final CountriesLiveDataFactory INSTANCE = new CountriesLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<List<Country>>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  CountriesLiveDataFactory() {
    super(0);
  }
}
