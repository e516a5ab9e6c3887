/*
 * Supplies the main-thread Executor with no inputs: create() hands out one shared factory, and
 * each get() returns the TaskExecutors.MAIN_THREAD that AppUpdateModule provides.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class MainExecutorProviderFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideMainExecutor();
  }

  public static MainExecutorProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideMainExecutor() {
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.provideMainExecutor());
  }

  /**
   * The nested holder builds the shared factory on first use of create(), relying on the JVM's
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final MainExecutorProviderFactory INSTANCE = new MainExecutorProviderFactory();
  }
}
