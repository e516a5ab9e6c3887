/*
 * Singleton that links a signed-in user to a Smartlook session. It does nothing unless the app
 * container's isSmartlookEnabled flag is set.
 */
package app.helpers;

import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;

import kotlin.jvm.internal.Intrinsics;

import app.di2.AppComponent;

import wallet.model.User;

public final class SmartlookUserTracker {
  public static final SmartlookUserTracker INSTANCE;

  static {
    SmartlookUserTracker instance = new SmartlookUserTracker();
    INSTANCE = instance;
  }

  private SmartlookUserTracker() {
  }

  public final void identify(User user) {
    Intrinsics.checkNotNullParameter(user, "user");
    AppComponent appComponent = BaseApplication.getAppContainer();
    // Throws if the application container has not been created yet, before the flag is read.
    Intrinsics.checkNotNull(appComponent);
    if (appComponent.getGson().isSmartlookEnabled()) {
      // The session is reset before the identifier is set, so the email, name and points go to a
      // fresh session. Points are sent as a string.
      SmartlookBase.resetSession(true);
      SmartlookBase.setUserIdentifier(user.getEmail());
      UserProperties userProperties = new UserProperties();
      userProperties.putEmail(user.getEmail());
      userProperties.putName(user.getName());
      SmartlookBase.setUserProperties(userProperties);
      SmartlookBase.setUserProperty("points", String.valueOf(user.getPoints()), false);
    }
  }
}
