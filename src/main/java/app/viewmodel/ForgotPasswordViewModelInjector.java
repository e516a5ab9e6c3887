/*
 * Writes ForgotPasswordViewModel's public forgetPasswordRepository field directly, with no null
 * check.
 */
package app.viewmodel;

import app.repository.AuthRepository;

public final class ForgotPasswordViewModelInjector {
    public static void setForgetPasswordRepository(ForgotPasswordViewModel inst, AuthRepository forgetPasswordRepository) {
        inst.forgetPasswordRepository = forgetPasswordRepository;
    }
}
