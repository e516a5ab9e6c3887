/*
 * Wires the same SdkComponent-backed provider graph as the custom-views component, but uses it to
 * inject fields into PYPLHomeActivity, HomeFragment and ThreeDS20Activity instead of exposing a
 * factory. factory().create checks the SdkComponent, and the private constructor keeps it and
 * calls initialize to chain the providers. The home activity and fragment each receive their own
 * CustomViewModelFactory over the single MainPaysheetViewModel provider. ThreeDS20Activity instead
 * gets a ThreeDS20 and an Events object taken straight from the stored SdkComponent.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity_MembersInjector;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment_MembersInjector;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity_MembersInjector;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Provider fields are set once by initialize from the constructor and are used by every
   * injection done through this component.
   */
  private Provider<Context> getContextProvider;

  private Provider<Cardinal> getCardinalProvider;

  private Provider<ThreeDS20> threeDS20Provider;

  private Provider<Repository> getRepositoryProvider;

  private Provider<Events> getEventsProvider;

  private Provider<DebugConfigManager> getDebugConfigManagerProvider;

  private Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;

  private Provider<AbManager> getAbManagerProvider;

  private Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;

  private Provider<CoroutineContext> providesMainCoroutineContextChildProvider;

  private Provider<AuthHandler> authHandlerProvider;

  private Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

  /**
   * Kept for the ThreeDS20Activity path, which reads Cardinal and Events from it directly rather
   * than through the provider fields.
   */
  private final SdkComponent sdkComponent;

  /**
   * Returns a new factory per call, so the home activity and fragment hold distinct factory
   * objects even when the same component injects both; those factories are backed by the same
   * MainPaysheetViewModel provider.
   */
  private CustomViewModelFactory customViewModelFactory() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static HomeComponent.Factory factory() {
    return new DaggerHomeComponent.Factory();
  }

  /**
   * Order matters here because each factory takes providers that are already built.
   * ThreeDS20_Factory needs getCardinalProvider, and MainPaysheetViewModel_Factory needs
   * authHandlerProvider and threeDSDecisionFlowProvider, so a line moved above its inputs would
   * pass a field that is still null.
   */
  private void initialize(CoroutinesModule coroutinesModuleParam,
      final SdkComponent sdkComponent) {
    this.getRepositoryProvider = new SdkComponentGetRepository(sdkComponent);
    this.getAbManagerProvider = new SdkComponentGetAbManager(sdkComponent);
    this.getCardinalProvider = new SdkComponentGetCardinal(sdkComponent);
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);
    this.getEventsProvider = new SdkComponentGetEvents(sdkComponent);
    this.getDebugConfigManagerProvider = new SdkComponentGetDebugConfigManager(sdkComponent);
    this.getContextProvider = new SdkComponentGetContext(sdkComponent);
    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
    this.getPyplCheckoutUtilsProvider = new SdkComponentGetPyplCheckoutUtils(sdkComponent);
    // The coroutine context comes from the CoroutinesModule that Factory.create builds fresh for
    // this component.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModuleParam);
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  /**
   * Sets the fragment's factory field through its members injector and returns the same instance
   * it was given.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  private PYPLHomeActivity injectPYPLHomeActivity(PYPLHomeActivity instance) {
    PYPLHomeActivity_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  /**
   * Uses a ThreeDS20 from threeDS20() rather than threeDS20Provider, and fetches Events from
   * sdkComponent at injection time. Either lookup throws a NullPointerException if the
   * SdkComponent returns null.
   */
  private ThreeDS20Activity injectThreeDS20Activity(ThreeDS20Activity instance) {
    ThreeDS20Activity_MembersInjector.injectThreeDS20(instance, threeDS20());
    ThreeDS20Activity_MembersInjector.injectEvents(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getEvents()));
    return instance;
  }

  /**
   * Holds exactly one key, MainPaysheetViewModel.class. The raw cast is needed because a
   * Provider<MainPaysheetViewModel> is not a Provider<ViewModel> under Java generics.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (Provider) mainPaysheetViewModelProvider);
  }

  /**
   * Constructs ThreeDS20 directly with the Cardinal the SdkComponent returns now, so each call
   * yields a new instance outside the provider graph.
   */
  private ThreeDS20 threeDS20() {
    return new ThreeDS20(Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal()));
  }

  @Override
  public void inject(PYPLHomeActivity activity) {
    injectPYPLHomeActivity(activity);
  }

  /**
   * Stores sdkComponent before initialize so that threeDS20 and injectThreeDS20Activity can look
   * up services directly.
   */
  private DaggerHomeComponent(CoroutinesModule coroutinesModuleParam, SdkComponent sdkComponentParam) {
    this.sdkComponent = sdkComponentParam;
    initialize(coroutinesModuleParam, sdkComponentParam);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ThreeDS20Activity activity) {
    injectThreeDS20Activity(activity);
  }

  /**
   * Like the other adapters below, this asks the SdkComponent on each get() and rejects a null
   * result with a NullPointerException.
   */
  private static class SdkComponentGetPyplCheckoutUtils implements Provider<PYPLCheckoutUtils> {
    private final SdkComponent sdkComponent;

    SdkComponentGetPyplCheckoutUtils(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public PYPLCheckoutUtils get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getPyplCheckoutUtils());
    }
  }

  private static class SdkComponentGetContext implements Provider<Context> {
    private final SdkComponent sdkComponent;

    SdkComponentGetContext(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getContext());
    }
  }

  private static class SdkComponentGetDebugConfigManager implements Provider<DebugConfigManager> {
    private final SdkComponent sdkComponent;

    SdkComponentGetDebugConfigManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public DebugConfigManager get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getDebugConfigManager());
    }
  }

  private static class SdkComponentGetEvents implements Provider<Events> {
    private final SdkComponent sdkComponent;

    SdkComponentGetEvents(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Events get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getEvents());
    }
  }

  private static class SdkComponentGetCardinal implements Provider<Cardinal> {
    private final SdkComponent sdkComponent;

    SdkComponentGetCardinal(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Cardinal get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal());
    }
  }

  private static class SdkComponentGetAbManager implements Provider<AbManager> {
    private final SdkComponent sdkComponent;

    SdkComponentGetAbManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public AbManager get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getAbManager());
    }
  }

  private static class SdkComponentGetRepository implements Provider<Repository> {
    private final SdkComponent sdkComponent;

    SdkComponentGetRepository(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getRepository());
    }
  }

  /**
   * Rejects a null SdkComponent and creates a new CoroutinesModule for each component.
   */
  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(SdkComponent sdkComponent) {
      Preconditions.checkNotNull(sdkComponent);
      return new DaggerHomeComponent(new CoroutinesModule(), sdkComponent);
    }
  }
}
