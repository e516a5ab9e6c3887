/*
 * Gives a SignInViewModel its auth repository by assigning the lateinit field directly.
 */
package app.viewmodel;

import app.repository.AuthRepository2;

public final class SignInViewModelInjector {
    public static void setAuthRepository(SignInViewModel inst, AuthRepository2 authRepository) {
        inst.authRepository = authRepository;
    }
}
