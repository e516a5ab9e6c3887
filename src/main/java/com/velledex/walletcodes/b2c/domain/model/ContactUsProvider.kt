/*
 * Gson maps a JSON object, whose keys are payment-provider labels, onto String properties through
 * @SerializedName. Each key must match the JSON text exactly, including spaces, hyphens and case,
 * such as "7 Eleven" or "T-STAR".
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactUsProvider(
    @SerializedName("7 Eleven")
    val sevenEleven : String,

    @SerializedName("APT")
    val apt : String,

    @SerializedName("ChungHwa Telecom")
    val chunghwaTel : String,

    @SerializedName("Credit Card")
    val creditCard: String,

    @SerializedName("Family Mart")
    val familyMart : String,

    @SerializedName("FET")
    val fet : String,

    @SerializedName("Globe")
    val globe : String,

    @SerializedName("GOPay")
    val gopay : String,

    @SerializedName("Kartu Kredit")
    val kartuKredit : String,

    @SerializedName("KBZ")
    val kbz : String,

    @SerializedName("LinePay")
    val linePay : String,

    @SerializedName("MPU")
    val mpu : String,

    @SerializedName("Online Banking")
    val onlineBanking : String,

    @SerializedName("OVO")
    val ovo : String,

    @SerializedName("P Points")
    val pPoint : String,

    @SerializedName("Smart")
    val smart : String,

    @SerializedName("T-STAR")
    val tStart : String,

    @SerializedName("Taiwan Mobile")
    val taiwanMobile : String,

    @SerializedName("Telenor")
    val telenor : String,

    @SerializedName("Virtual ATM")
    val virtualAtm : String,
)
