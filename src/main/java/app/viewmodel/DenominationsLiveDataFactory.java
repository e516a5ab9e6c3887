/*
 * Creates, on first access of CountryViewModel's denominations property, the empty LiveData that
 * loadDenominationsBySlug fills with a Resource list of Denomination values.
 */
package app.viewmodel;

import com.velledex.walletcodes.b2c.domain.model.Denomination;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

final class DenominationsLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<List<Denomination>>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<List<Denomination>>>> {
  public static final DenominationsLiveDataFactory INSTANCE = new DenominationsLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<List<Denomination>>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  DenominationsLiveDataFactory() {
    // The zero passed up is the function arity expected by Kotlin's Lambda base.
    super(0);
  }
}
