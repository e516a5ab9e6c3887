/*
 * Sets the public paymentRepository and userRepository fields of a PointsViewModel directly,
 * through two separate setters. Both must be called before processPayment or loadPoints is used.
 */
package app.viewmodel;

import app.repository.PaymentRepository;
import app.repository.UserRepository;


public final class PointsViewModel_MembersInjector {
    public static void injectPaymentRepository(PointsViewModel paymentViewModel, PaymentRepository paymentRepository) {
        paymentViewModel.paymentRepository = paymentRepository;
    }

    public static void injectUserRepository(PointsViewModel paymentViewModel, UserRepository userRepository) {
        paymentViewModel.userRepository = userRepository;
    }
}
