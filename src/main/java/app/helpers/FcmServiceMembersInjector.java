/*
 * Assigns dependencies directly to FcmService's fields, one static method per field, with no null
 * checks. Each call overwrites the field it targets. The field names do not follow the injected
 * types (sessionStore receives a Gson, for example), so each method must stay paired with its own
 * field.
 */
package app.helpers;

import app.repository.AuthRepository2;

import com.velledex.walletcodes.b2c.util.FcmService;
import com.google.gson.Gson;

import app.update.DataSyncManager;

import app.settings.PrefsStore;

public final class FcmServiceMembersInjector {
  public static void injectSessionStore(FcmService instance, Gson sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectNotificationRepository(FcmService instance,
      AuthRepository2 notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectPushRepository(FcmService instance,
      DataSyncManager pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectMessageRouter(FcmService instance, PrefsStore messageRouter) {
    instance.messageRouter = messageRouter;
  }
}
