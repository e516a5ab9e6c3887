/*
 * Gson model for one payment option: original and discounted price, discount type and value,
 * display index, key, logo and reward points. Serializable lets a whole instance travel through
 * Java serialization, such as an Intent extra.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethod(
    @SerializedName("id") val id: Long,
    @SerializedName("original_price") val originalPrice: Double,
    @SerializedName("discount_price") val discountPrice: Double,
    @SerializedName("discount_type") val discountType: Int,
    @SerializedName("discount_value") val discountValue: Double,
    @SerializedName("index") val index: Int,
    @SerializedName("key") val key: String,
    @SerializedName("logo_url") val logoUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("payment_method_id") val paymentMethodId: Int,
    @SerializedName("reward_point") val rewardPoint: Int
) : Serializable
