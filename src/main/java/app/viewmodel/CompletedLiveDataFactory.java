package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * Shared stateless factory; each invoke yields a new holder for the completion flag.
 */
final class CompletedLiveDataFactory extends Lambda implements Function0<androidx.lifecycle.w_2<Resource<Boolean>>> {
  public static final CompletedLiveDataFactory INSTANCE = new CompletedLiveDataFactory();

  @Override
  public final androidx.lifecycle.w_2<Resource<Boolean>> invoke() {
    return new androidx.lifecycle.w_2<>();
  }

  CompletedLiveDataFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
