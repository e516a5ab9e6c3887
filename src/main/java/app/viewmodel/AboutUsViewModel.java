/*
 * Loads about-us data for a screen by asking the injected AboutRepository for a Single and passing
 * it, with a target LiveData, to the base class's subscribeSingle. loadContent sends the
 * AboutUsContent result for a key to the content holder. loadContentWithDefault sends the AboutUs
 * lookup for a key and a default language id to the fallback holder. Both add the subscription to
 * the base class's CompositeDisposable.
 */
package app.viewmodel;

import app.base.BaseViewModel;

import app.di.ServiceLocatorKt;

import network.model.AboutUsContent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.AboutUs;

import app.repository.AboutRepository;

import resource.Resource;

public final class AboutUsViewModel extends BaseViewModel {
  public AboutRepository aboutUsRepository;

  /**
   * Kotlin's lazy is synchronized by default, so the first getter call builds the holder once and
   * every later call returns that same instance.
   */
  private final Lazy contentLiveData$delegate = LazyKt.lazy(AboutUsContentLiveDataFactory.INSTANCE);

  private final Lazy fallbackLiveData$delegate = LazyKt.lazy(AboutUsFallbackLiveDataFactory.INSTANCE);

  public final androidx.lifecycle.MutableLiveData<Resource<AboutUsContent>> getContentLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.contentLiveData$delegate.getValue();
  }

  public final androidx.lifecycle.MutableLiveData<Resource<AboutUs>> getFallbackLiveData() {
    return (androidx.lifecycle.MutableLiveData) this.fallbackLiveData$delegate.getValue();
  }

  public AboutUsViewModel() {
    ServiceLocatorKt.provideRepository().injectAboutUsViewModel(this);
  }

  public final AboutRepository getAboutUsRepository() {
    AboutRepository aboutRepository;
    aboutRepository = this.aboutUsRepository;
    // Throws UninitializedPropertyAccessException while injection has not set the field; the throw
    // null after it is never reached.
    if (aboutRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("aboutUsRepository");
      throw null;
    }
    return aboutRepository;
  }

  public final boolean loadContent(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return getCompositeDisposable().add(subscribeSingle$default(this, getAboutUsRepository().getAboutContent(key), getContentLiveData(), null, 2, null));
  }

  public final boolean loadContentWithDefault(String key, String defaultLanguageId) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(defaultLanguageId, "defaultLanguageId");
    return getCompositeDisposable().add(subscribeSingle$default(this, getAboutUsRepository().getAboutLookup(key, defaultLanguageId), getFallbackLiveData(), null, 2, null));
  }
}
