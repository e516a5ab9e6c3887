/*
 * Supplies a RemoteConfigManager with no inputs. create() returns one shared factory, yet each
 * get() calls RemoteConfigModule, which constructs a new manager, so two get() calls give two
 * managers.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.RemoteConfigManager;

public final class RemoteConfigManagerProviderFactory implements Factory<RemoteConfigManager> {
  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager();
  }

  public static RemoteConfigManagerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigManager provideRemoteConfigManager() {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfigManager());
  }

  /**
   * The lazy holder creates the shared factory on the first call to create(), under the JVM's
   * class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigManagerProviderFactory INSTANCE = new RemoteConfigManagerProviderFactory();
  }
}
