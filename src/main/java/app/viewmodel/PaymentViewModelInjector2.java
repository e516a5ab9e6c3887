/*
 * Assigns PaymentViewModel2's repository, which submitOtp and confirmPayment need through
 * getPaymentRepository.
 */
package app.viewmodel;

import app.repository.PaymentRepository;

public final class PaymentViewModelInjector2 {

    public static void injectPaymentRepository(final PaymentViewModel2 inst, final PaymentRepository paymentRepository) {
        inst.paymentRepository = paymentRepository;
    }
}
