/*
 * Supplies the initializer that AboutUsViewModel's lazy content property calls, producing the
 * empty MutableLiveData that later receives the about-us content Resource.
 */
package app.viewmodel;

import network.model.AboutUsContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

final class AboutUsContentLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<AboutUsContent>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<AboutUsContent>>> {
  public static final AboutUsContentLiveDataFactory INSTANCE = new AboutUsContentLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<AboutUsContent>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  AboutUsContentLiveDataFactory() {
    // Zero is the arity passed to the Kotlin Lambda base, matching the no-argument invoke.
    super(0);
  }
}
