/*
 * Gives a RegistrationViewModel its auth repository by assigning the field directly.
 */
package app.viewmodel;

import app.repository.AuthRepository2;

public final class RegistrationViewModelInjector {
    public static void setAuthRepository(RegistrationViewModel inst, AuthRepository2 authRepository) {
        inst.authRepository = authRepository;
    }
}
