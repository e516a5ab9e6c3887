/*
 * Single-method callback handed a Context, Credentials and a portal session key string.
 */
package auth.validation;

import android.content.Context;

import auth.Credentials;

public interface ValidationListener {
  void onValidated(Context context, Credentials credentials, String portalSessionKey);
}
