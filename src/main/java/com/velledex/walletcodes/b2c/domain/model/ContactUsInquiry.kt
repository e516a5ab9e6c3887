package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import qf.c_2

/**
 * Each of the five non-null properties is paired with one inquiry label.
 */
@Keep
data class ContactUsInquiry(
    @c_2("General Discussion")
    val generalDiscussion: String,
    @c_2("Sponsorship")
    val sponsorship: String,
    @c_2("Partnership")
    val partnership: String,
    @c_2("Feedback")
    val feedback: String,
    @c_2("Complaint") val complaint: String
)
