/*
 * Sets four fields on an existing FcmService. Three come straight from AppComponent getters, and
 * the push repository is a DataSyncManager assembled during each injection by
 * ViewModelFactory.createViewModel. The component is fixed at creation through factory().create,
 * which rejects null, and every getter is called again on each injection.
 */
package app.injector;

import app.di2.AppComponent;
import app.helpers.FcmServiceMembersInjector;
import app.update.DataSyncManager;
import com.velledex.walletcodes.b2c.util.FcmService;

import dagger.internal.Preconditions;

import modules.CompositeDisposableFactory;
import modules.ViewModelFactory;

/**
 * Fills the messaging service's fields from the app component.
 */
public final class FcmServiceInjectorImpl implements FcmServiceInjector {
  private final AppComponent appComponent;

  private FcmServiceInjectorImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static FcmServiceInjector.Factory factory() {
    return new Factory();
  }

  @Override
  public void injectService(FcmService parameter) {
    injectFcmService(parameter);
  }

  private FcmService injectFcmService(FcmService instance) {
    // The fields are set in this order, so a NullPointerException from a null component value
    // leaves every later field unset. The message router slot receives getPreferences().
    FcmServiceMembersInjector.injectMessageRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
    FcmServiceMembersInjector.injectPushRepository(instance, createFcmDependencies());
    FcmServiceMembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppState()));
    // getGsonInstance() is read here and again inside createFcmDependencies, so one injection
    // calls it twice.
    FcmServiceMembersInjector.injectSessionStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getGsonInstance()));
    return instance;
  }

  /**
   * Calls ViewModelFactory.createViewModel on every injection, with a container from
   * CompositeDisposableFactory plus four component getters, so this class caches nothing between
   * calls.
   */
  private DataSyncManager createFcmDependencies() {
    return ViewModelFactory.createViewModel(CompositeDisposableFactory.createCompositeDisposable(), Preconditions.checkNotNullFromComponent(appComponent.getGsonInstance()), Preconditions.checkNotNullFromComponent(appComponent.getClock()), Preconditions.checkNotNullFromComponent(appComponent.getSessionStore()), Preconditions.checkNotNullFromComponent(appComponent.getViewModelFactory()));
  }

  private static final class Factory implements FcmServiceInjector.Factory {
    @Override
    public FcmServiceInjector create(AppComponent appComponent) {
      // Throws NullPointerException before construction, so appComponent is non-null in every
      // instance.
      Preconditions.checkNotNull(appComponent);
      return new FcmServiceInjectorImpl(appComponent);
    }
  }
}
