/*
 * Stateless singleton whose one method builds a new RemoteConfigManager with its no-argument
 * constructor on each call.
 */
package app.di3;

import network.RemoteConfigManager;

public final class RemoteConfigModule {
  public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

  private RemoteConfigModule() {
  }

  public RemoteConfigManager provideRemoteConfigManager() {
    return new RemoteConfigManager();
  }
}
