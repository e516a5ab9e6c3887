/*
 * Holds the contact-us strings as one immutable value that Gson fills from a JSON object. Each
 * snake-case key, such as fname or phone_num, maps onto a Kotlin property, and nothing here
 * validates or combines the values.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the class and its fields, which Gson reads
 * by reflection. With no no-argument constructor, a key missing from the JSON can leave a non-null
 * String property holding null.
 */
@Keep
data class ContactUsPage(
    @SerializedName("fname")
    val firstName: String,
    @SerializedName("lname")
    val lastName: String,
    @SerializedName("phone_num")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("inquiry")
    val inquiry: String,
    @SerializedName("issue")
    val issue: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("write_your_msg")
    val writeYourMsg: String,
    @SerializedName("send_your_msg")
    val sendYourMsg: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("limit")
    val limit: String,
    @SerializedName("contact_us")
    val contactUs: String,
    @SerializedName("send_us_msg")
    val sendUsMsg: String,
    @SerializedName("is_req")
    val isRequired: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("enter_your_fname")
    val enterYourFirstName: String,
    @SerializedName("enter_your_lname")
    val enterYourLastName: String,
    @SerializedName("is_empty")
    val isEmpty: String,
    @SerializedName("enter_your_phone_number")
    val enterYourPhoneNumber: String,
    @SerializedName("enter_your_email")
    val enterYourEmail: String,
    @SerializedName("please_select")
    val pleaseSelect: String,
    @SerializedName("validation_error")
    val validationError: String
)
