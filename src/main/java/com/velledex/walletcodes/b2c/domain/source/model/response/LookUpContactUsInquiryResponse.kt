/*
 * Wraps the JSON contact_us_inquiry object and exposes its five inquiry categories as one list of
 * strings.
 */
package com.velledex.walletcodes.b2c.domain.source.model.response

import androidx.annotation.Keep
import com.velledex.walletcodes.b2c.domain.model.ContactUsInquiry
import com.google.gson.annotations.SerializedName

@Keep
data class LookUpContactUsInquiryResponse(

    @SerializedName("contact_us_inquiry")
    val contactUsInquiry: ContactUsInquiry

) {
    /**
     * Built anew on each read, always in this order: general discussion, sponsorship, partnership,
     * feedback, complaint.
     */
    val inquiries: List<String>
        get() = listOf(
            contactUsInquiry.generalDiscussion,
            contactUsInquiry.sponsorship,
            contactUsInquiry.partnership,
            contactUsInquiry.feedback,
            contactUsInquiry.complaint
        )
}
