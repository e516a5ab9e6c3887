/*
 * Sign-in client type: an a_2.f_2 client that adds handleResult and disconnect.
 */
package app.signin;

import com.google.android.gms.common.api.a_2;

public interface SignInClient extends a_2.f_2 {
  void handleResult(qc.f_2 callbacks);

  void disconnect();
}
