/*
 * Gson model keyed by issue labels written as phrases, such as "Code is not received". All seven
 * fields are non-null Kotlin types, yet Gson can still leave one null when its key is missing from
 * the JSON.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ContactUsIssues(
    @SerializedName("Code is not received") val codeNotReceived: String,
    @SerializedName("Get charged without subscribing") val chargeWithoutSubs: String,
    @SerializedName("High Price") val highPrice: String,
    @SerializedName("Payment Issue") val paymentIssue: String,
    @SerializedName("Scam or Phishing Email") val scamPhising: String,
    @SerializedName("Website or Link Error") val websiteLinkError: String,
    @SerializedName("Other") val other: String
)
