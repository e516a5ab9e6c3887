/*
 * Builds a provider graph for one activity and fragment pair. The graph turns services fetched
 * from an SdkComponent into a MainPaysheetViewModel, which it exposes through a
 * ViewModelProvider.Factory. Creation goes through factory().create, which checks its inputs and
 * calls the private constructor. The constructor stores the activity and fragment, then initialize
 * wires every provider field. The SdkComponent adapters fetch each service only when get() is
 * called, the ThreeDS, auth and view-model factories chain those providers, and getFactory wraps
 * the finished view-model provider in a single-entry map.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerCustomViewsComponent implements CustomViewsComponent {
  /**
   * Provider fields are assigned only in initialize, which runs once from the constructor, and
   * each is shared by every factory that getFactory returns.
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

  private final AppCompatActivity appCompatActivity;

  private final Fragment fragment;

  /**
   * Builds a new CustomViewModelFactory on every call; the instances differ, but all of them read
   * the same providers wired in initialize.
   */
  private CustomViewModelFactory customViewModelFactory() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The constructor is private, so every instance of this component comes from the Factory
   * returned here.
   */
  public static CustomViewsComponent.Factory factory() {
    return new DaggerCustomViewsComponent.Factory();
  }

  /**
   * Wires the graph in dependency order, because each factory receives provider objects that must
   * already be assigned. For example, threeDS20Provider needs getCardinalProvider, and
   * mainPaysheetViewModelProvider needs authHandlerProvider and threeDSDecisionFlowProvider.
   * Moving a line above its inputs would hand the factory a field that is still null.
   */
  private void initialize(CoroutinesModule coroutinesModuleParam,
      final SdkComponent sdkComponent, final AppCompatActivity appCompatActivityParam,
      final Fragment fragmentParam) {
    this.getRepositoryProvider = new SdkComponentGetRepository(sdkComponent);
    this.getAbManagerProvider = new SdkComponentGetAbManager(sdkComponent);
    this.getCardinalProvider = new SdkComponentGetCardinal(sdkComponent);
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);
    this.getEventsProvider = new SdkComponentGetEvents(sdkComponent);
    this.getDebugConfigManagerProvider = new SdkComponentGetDebugConfigManager(sdkComponent);
    this.getContextProvider = new SdkComponentGetContext(sdkComponent);
    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
    this.getPyplCheckoutUtilsProvider = new SdkComponentGetPyplCheckoutUtils(sdkComponent);
    // The coroutine context passed to AuthHandler comes from the CoroutinesModule that
    // Factory.create makes fresh for this component, so it is not shared with other components.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModuleParam);
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  /**
   * Holds exactly one key, MainPaysheetViewModel.class, so a factory built from it has no entry
   * for any other ViewModel class. The raw Provider cast is needed because
   * Provider<MainPaysheetViewModel> is not a Provider<ViewModel> under Java generics, and the
   * suppressed warnings come from that cast. singletonMap returns an immutable map.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (Provider) mainPaysheetViewModelProvider);
  }

  @Override
  public AppCompatActivity getActivity() {
    return this.appCompatActivity;
  }

  @Override
  public ViewModelProvider.Factory getFactory() {
    return customViewModelFactory();
  }

  @Override
  public Fragment getFragment() {
    return this.fragment;
  }

  /**
   * Assigns the final activity and fragment fields, then wires all providers; getActivity and
   * getFragment return exactly what was passed here.
   */
  private DaggerCustomViewsComponent(CoroutinesModule coroutinesModuleParam,
      SdkComponent sdkComponentParam, AppCompatActivity appCompatActivityParam, Fragment fragmentParam) {
    this.appCompatActivity = appCompatActivityParam;
    this.fragment = fragmentParam;
    initialize(coroutinesModuleParam, sdkComponentParam, appCompatActivityParam, fragmentParam);
  }

  /**
   * Each SdkComponentGet adapter keeps the SdkComponent and asks it for the service on every get()
   * rather than at construction. Preconditions.checkNotNullFromComponent throws a
   * NullPointerException if the SdkComponent returns null.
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

  /**
   * Cardinal reaches ThreeDS20 only through this adapter, by way of ThreeDS20_Factory in
   * initialize.
   */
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
   * Checks activity and sdkComponent for null but passes fragment through unchecked, so
   * getFragment can return null.
   */
  private static final class Factory implements CustomViewsComponent.Factory {
    @Override
    public CustomViewsComponent create(AppCompatActivity activity, Fragment fragment,
        SdkComponent sdkComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(sdkComponent);
      return new DaggerCustomViewsComponent(new CoroutinesModule(), sdkComponent, activity, fragment);
    }
  }
}
