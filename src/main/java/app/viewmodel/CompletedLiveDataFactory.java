/*
 * Creates the empty Boolean Resource holder that CountryViewModel lazily keeps for completion. It
 * is set to success after a country is selected and products are refreshed.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

final class CompletedLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<Boolean>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<Boolean>>> {
  public static final CompletedLiveDataFactory INSTANCE = new CompletedLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<Boolean>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  CompletedLiveDataFactory() {
    super(0);
  }
}
