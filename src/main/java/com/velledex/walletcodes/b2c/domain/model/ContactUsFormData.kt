package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import qf.c_2

/**
 * issue, country and provider may be null; the other six strings are required.
 */
@Keep
data class ContactUsFormData(
    @c_2("fname") val firstName: String,
    @c_2("lname") val lastName: String,
    @c_2("phone_num") val phoneNumber: String,
    @c_2("email") val email: String,
    @c_2("inquiry") val inquiry: String,
    @c_2("write_your_msg") val message: String,
    @c_2("issue") val issue: String?,
    @c_2("country") val country: String?,
    @c_2("provider") val provider: String?
)
