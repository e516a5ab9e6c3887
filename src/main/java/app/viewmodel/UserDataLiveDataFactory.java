package app.viewmodel;

import entity.AccountState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * Shared stateless factory; each invoke yields a new holder for the account state.
 */
final class UserDataLiveDataFactory extends Lambda implements Function0<androidx.lifecycle.w_2<Resource<AccountState>>> {
  public static final UserDataLiveDataFactory INSTANCE = new UserDataLiveDataFactory();

  @Override
  public final androidx.lifecycle.w_2<Resource<AccountState>> invoke() {
    return new androidx.lifecycle.w_2<>();
  }

  UserDataLiveDataFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
