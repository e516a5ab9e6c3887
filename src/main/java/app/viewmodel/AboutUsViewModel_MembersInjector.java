/*
 * Lets an injector fill AboutUsViewModel's public repository field from outside the class.
 */
package app.viewmodel;

import app.repository.AboutRepository;

public final class AboutUsViewModel_MembersInjector {
  public static void injectAboutUsRepository(AboutUsViewModel instance, AboutRepository result) {
    instance.aboutUsRepository = result;
  }
}
