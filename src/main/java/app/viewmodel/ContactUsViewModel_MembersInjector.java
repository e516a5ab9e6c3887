package app.viewmodel;

import app.repository.ContactUsRepository;

import dh.MembersInjector;

public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
    /**
     * Plain field write with no null check. A null leaves getContactUsRepository throwing.
     */
    public static void injectContactUsRepository(ContactUsViewModel contactUsViewModel, ContactUsRepository contactUsRepository) {
        contactUsViewModel.contactUsRepository = contactUsRepository;
    }
}
