package network.model;

import com.google.gson.annotations.SerializedName;
import com.velledex.walletcodes.b2c.domain.model.ContactUsIssues;

/** lookup-description data for "contact_us_issues": the issue labels of the contact form. */
public final class IssueResponse {
    @SerializedName("contact_us_issues")
    private ContactUsIssues contactUsIssues;

    public ContactUsIssues getContactUsIssues() {
        return contactUsIssues;
    }
}
