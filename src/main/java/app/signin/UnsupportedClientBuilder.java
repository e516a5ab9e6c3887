/*
 * Builder for the internal sign-in API entry that never returns a client: a casts options to
 * SignInConfig, then throw null raises a NullPointerException.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

final class UnsupportedClientBuilder extends a_2.a_3 {
  UnsupportedClientBuilder() {
  }

  @Override
  public final a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Object options, c_2.a_2 callbacks, c_2.b_2 failureListener) {
    SignInConfig signInConfig = (SignInConfig) options;
    // Touches the client class, then always fails.
    int ignored = qc.a_2.F;
    throw null;
  }
}
