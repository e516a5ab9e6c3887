/*
 * Builds the empty LiveData that AboutUsViewModel's lazy fallback property holds and that
 * loadContentWithDefault later fills with the AboutUs lookup result.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.AboutUs;

import resource.Resource;

final class AboutUsFallbackLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<AboutUs>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<AboutUs>>> {
  /**
   * One shared stateless instance is enough, since each invoke returns a fresh holder.
   */
  public static final AboutUsFallbackLiveDataFactory INSTANCE = new AboutUsFallbackLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<AboutUs>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  AboutUsFallbackLiveDataFactory() {
    super(0);
  }
}
