package com.velledex.walletcodes.b2c.domain.source.model.response;

import androidx.annotation.Keep;

import com.velledex.walletcodes.b2c.domain.model.ContactUsPage;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the response data for contact us lookup.
 */
@Keep
public final class LookUpContactUsResponse {

    /**
     * Binds the JSON key "contact_us_page" to this field, so the key must match the payload even
     * if the field is renamed.
     */
    @SerializedName("contact_us_page")
    private ContactUsPage contactUsPage;

    /**
     * Get contactUsPage
     * @return ContactUsPage
     */
    public final ContactUsPage getContactUsPage() {
        return contactUsPage;
    }

    /**
     * Set contactUsPage.
     * @param contactUsPage ContactUsPage to set.
     */
    public final void setContactUsPage(ContactUsPage contactUsPage) {
        this.contactUsPage = contactUsPage;
    }
}
