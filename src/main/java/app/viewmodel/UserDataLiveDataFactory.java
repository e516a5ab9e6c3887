/*
 * Creates the AccountState Resource holder that CountryViewModel lazily keeps and that
 * loadDetectedCountry fills from the repository's country metadata Single.
 */
package app.viewmodel;

import network.model.AccountState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

final class UserDataLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<AccountState>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<AccountState>>> {
  public static final UserDataLiveDataFactory INSTANCE = new UserDataLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<AccountState>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  UserDataLiveDataFactory() {
    super(0);
  }
}
