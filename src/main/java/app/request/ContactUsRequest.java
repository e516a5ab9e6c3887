/*
 * Is the JSON body for the contact form. It pairs a reCAPTCHA response token with language and
 * country ids, and nests the form contents under form_data. Gson writes the nested
 * ContactUsFormData as an inner object. The request is immutable and compares by value over all
 * four fields.
 */
package app.request;

import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ContactUsRequest {
    /**
     * The JSON key contains hyphens, which a Java identifier can't hold, so the annotation maps it
     * onto this field.
     */
    @SerializedName("g-recaptcha-response")
    private final String gRecaptchaResponse;
    @SerializedName("language_id")
    private final String languageId;
    @SerializedName("country_id")
    private final String countryId;
    @SerializedName("form_data")
    private final ContactUsFormData contactUsFormData;

    public ContactUsRequest(String gRecaptchaResponse, String languageId, String countryId, ContactUsFormData contactUsFormData) {
        // All four arguments are required. A null anywhere stops construction, which lets hashCode
        // skip null checks.
        Intrinsics.checkNotNullParameter(gRecaptchaResponse, "gRecaptchaResponse");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(countryId, "countryId");
        Intrinsics.checkNotNullParameter(contactUsFormData, "contactUsFormData");
        this.gRecaptchaResponse = gRecaptchaResponse;
        this.languageId = languageId;
        this.countryId = countryId;
        this.contactUsFormData = contactUsFormData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactUsRequest)) {
            return false;
        }
        ContactUsRequest contactUsRequest = (ContactUsRequest) obj;
        // Equality of the nested form depends on ContactUsFormData's own equals.
        return Intrinsics.areEqual(this.gRecaptchaResponse, contactUsRequest.gRecaptchaResponse) && Intrinsics.areEqual(this.languageId, contactUsRequest.languageId) && Intrinsics.areEqual(this.countryId, contactUsRequest.countryId) && Intrinsics.areEqual(this.contactUsFormData, contactUsRequest.contactUsFormData);
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in declared order: multiply the running total by 31, then
        // add the next field. Int overflow just wraps.
        return (((((this.gRecaptchaResponse.hashCode() * 31) + this.languageId.hashCode()) * 31) + this.countryId.hashCode()) * 31) + this.contactUsFormData.hashCode();
    }

    @Override
    public String toString() {
        return "ContactUsRequest(gRecaptchaResponse=" + this.gRecaptchaResponse + ", languageId=" + this.languageId + ", countryId=" + this.countryId + ", contactUsFormData=" + this.contactUsFormData + ")";
    }
}
