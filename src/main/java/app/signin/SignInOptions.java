/*
 * Options for the sign-in API client built by SignInClientBuilder. DEFAULT_SIGN_IN is the shared
 * instance, made with all-false and all-null arguments.
 */
package app.signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.a_2;

import sb.g_2;

public final class SignInOptions implements a_2.d_2 {

  @RecentlyNonNull public static final SignInOptions DEFAULT_SIGN_IN =
      new SignInOptions(false, false, null, false, null, null, false, null, null, null);
  private final boolean requestProfile;
  private final boolean requestEmail;
  private final String serverClientId;
  private final boolean forceCodeForRefreshToken;
  private final boolean offlineAccess;
  private final String accountName;
  private final String hostedDomain;
  private final Long expirationTime;
  private final Long expirationTimeSeconds;

  /**
   * Null and objects of other types return false through the instanceof test.
   */
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SignInOptions)) {
      return false;
    } else {
      // Every field holds a fixed value, so all instances compare equal.
      SignInOptions signInOptions = (SignInOptions) o;
      // Compares only account name, expiry, hosted domain and server client ID through sb.g_2.a;
      // the boolean flags and expirationTimeSeconds are not compared.
      return g_2.a(this.accountName, signInOptions.accountName) && g_2.a(this.expirationTime, signInOptions.expirationTime) && g_2.a(this.accountName, signInOptions.accountName) && g_2.a(this.hostedDomain, signInOptions.hostedDomain) && g_2.a(this.serverClientId, signInOptions.serverClientId);
    }
  }

  public final int hashCode() {
    // Hashes a fixed nine-element array instead of the fields, so every instance has the same
    // hash, which stays consistent with equals.
    return g_2.b(new Object[]{false, false, null, false, false, null, null, null, null});
  }

  SignInOptions(boolean requestProfile, boolean requestEmail, String serverClientId, boolean forceCodeForRefreshToken, String accountName, String hostedDomain, boolean offlineAccess, Long expirationTime, Long expirationTimeSeconds, ConstructorMarker marker) {
    // The arguments are ignored; every field gets a fixed value.
    this.requestProfile = false;
    this.requestEmail = false;
    this.serverClientId = null;
    this.forceCodeForRefreshToken = false;
    this.offlineAccess = false;
    this.accountName = null;
    this.hostedDomain = null;
    this.expirationTime = null;
    this.expirationTimeSeconds = null;
  }
}
