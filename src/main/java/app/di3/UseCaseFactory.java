/*
 * Produces the PageRepository binding: get() resolves a PageApi and hands it to provideUseCase,
 * which builds the repository via UseCaseModule.INSTANCE.providePageUseCase and rejects a null
 * result.
 */
package app.di3;

import app.repository.PageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.PageApi;

public final class UseCaseFactory implements Factory<PageRepository> {
  /**
   * Supplies the PageApi, not a use case, and is resolved anew on each get().
   */
  private final Provider<PageApi> useCaseProvider;

  public UseCaseFactory(Provider<PageApi> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PageRepository get() {
    return provideUseCase(useCaseProvider.get());
  }

  public static UseCaseFactory create(Provider<PageApi> useCaseProvider) {
    return new UseCaseFactory(useCaseProvider);
  }

  @SuppressWarnings("unused")
  public static PageRepository provideUseCase(PageApi pageApi) {
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.providePageUseCase(pageApi));
  }
}
