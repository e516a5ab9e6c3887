/*
 * Creates the Boolean Resource holder that CountryViewModel shares between checkAndNavigate's
 * one-shot language check and detectCountry's ongoing observation.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

final class CountryCheckLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<Boolean>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<Boolean>>> {
  public static final CountryCheckLiveDataFactory INSTANCE = new CountryCheckLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<Boolean>> invoke() {
    // Each call yields a new holder with no value, so observers are not called until a loader sets
    // one.
    return new androidx.lifecycle.MutableLiveData<>();
  }

  CountryCheckLiveDataFactory() {
    super(0);
  }
}
