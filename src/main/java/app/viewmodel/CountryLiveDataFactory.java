/*
 * Provides the empty holder for a single Country Resource, which CountryViewModel fills from the
 * repository's fetchCountries Single when the default country is loaded.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Country;

import resource.Resource;

final class CountryLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<Country>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<Country>>> {
  public static final CountryLiveDataFactory INSTANCE = new CountryLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<Country>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  CountryLiveDataFactory() {
    super(0);
  }
}
