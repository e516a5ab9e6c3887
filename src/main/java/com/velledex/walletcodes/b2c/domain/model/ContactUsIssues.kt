package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import qf.c_2

/**
 * The seven non-null properties each carry a full issue label; the property names only shorten
 * those labels.
 */
@Keep
data class ContactUsIssues(
    @c_2("Code is not received") val codeNotReceived: String,
    @c_2("Get charged without subscribing") val chargeWithoutSubs: String,
    @c_2("High Price") val highPrice: String,
    @c_2("Payment Issue") val paymentIssue: String,
    @c_2("Scam or Phishing Email") val scamPhising: String,
    @c_2("Website or Link Error") val websiteLinkError: String,
    @c_2("Other") val other: String
)
