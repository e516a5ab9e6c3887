/*
 * Gson model whose JSON keys are inquiry labels containing spaces, such as "General Discussion".
 * @Keep stops shrinking from renaming the fields that Gson reads by reflection.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ContactUsInquiry(
    @SerializedName("General Discussion")
    val generalDiscussion: String,
    @SerializedName("Sponsorship")
    val sponsorship: String,
    @SerializedName("Partnership")
    val partnership: String,
    @SerializedName("Feedback")
    val feedback: String,
    @SerializedName("Complaint") val complaint: String
)
