/*
 * Writes the given repository straight into the public contactUsRepository field of a
 * ContactUsViewModel, without any null check.
 */
package app.viewmodel;

import app.repository.ContactUsRepository;


public final class ContactUsViewModel_MembersInjector {
    public static void injectContactUsRepository(ContactUsViewModel contactUsViewModel, ContactUsRepository contactUsRepository) {
        contactUsViewModel.contactUsRepository = contactUsRepository;
    }
}
