/*
 * Creates the sign-in client: a casts options to SignInOptions, failing on any other non-null
 * type, then builds qc.a_2 from the arguments and from qc.a_2.k0 of the settings.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

final class SignInClientBuilder extends a_2.a_3 {
  SignInClientBuilder() { }

  @Override
  public final a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Object options, c_2.a_2 callbacks, c_2.b_2 failureListener) {
    SignInOptions signInOptions = (SignInOptions) options;
    return new qc.a_2(context, looper, true, settings, qc.a_2.k0(settings), callbacks, failureListener);
  }
}
