/*
 * Defines the sign-in API entries: CLIENT_BUILDER makes qc.a_2 clients from SignInOptions, while
 * INTERNAL_CLIENT_BUILDER always throws. The static block pairs each builder with its key in a
 * named API descriptor.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;

public final class SignInApi {
  public static final a_2.g_2<qc.a_2> CLIENT_KEY = new a_2.g_2<>();
  public static final a_2.g_2<qc.a_2> INTERNAL_CLIENT_KEY = new a_2.g_2<>();
  public static final a_2.a_3<qc.a_2, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
  static final a_2.a_3<qc.a_2, SignInConfig> INTERNAL_CLIENT_BUILDER = new UnsupportedClientBuilder();

  static {
    // These objects are created here but not kept.
    new Scope("profile");
    new Scope("email");
    new a_2<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    new a_2<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
  }

}
