/*
 * Gson model of a contact form whose JSON keys differ from the property names, such as fname and
 * write_your_msg. Issue, country and provider are nullable, and by default Gson leaves them out of
 * the output when they are null.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ContactUsFormData(
    @SerializedName("fname") val firstName: String,
    @SerializedName("lname") val lastName: String,
    @SerializedName("phone_num") val phoneNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("inquiry") val inquiry: String,
    @SerializedName("write_your_msg") val message: String,
    @SerializedName("issue") val issue: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("provider") val provider: String?
)
