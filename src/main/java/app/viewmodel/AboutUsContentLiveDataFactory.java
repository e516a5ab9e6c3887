package app.viewmodel;

import entity.AboutUsContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * Shared stateless factory for the Lazy delegate. Every invoke builds a new holder, so view models
 * never share one.
 */
final class AboutUsContentLiveDataFactory extends Lambda implements Function0<androidx.lifecycle.w_2<Resource<AboutUsContent>>> {
  public static final AboutUsContentLiveDataFactory INSTANCE = new AboutUsContentLiveDataFactory();

  @Override
  public final androidx.lifecycle.w_2<Resource<AboutUsContent>> invoke() {
    return new androidx.lifecycle.w_2<>();
  }

  AboutUsContentLiveDataFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
