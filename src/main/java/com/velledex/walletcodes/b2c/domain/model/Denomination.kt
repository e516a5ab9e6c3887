/*
 * Holds one denomination parsed from JSON by Gson, with its prices per payment method and optional
 * meta flags.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Denomination(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("url_slug")
    val urlSlug: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("value")
    val value: String,

    @field:SerializedName("sold_count")
    val soldCount: Int,

    @field:SerializedName("is_active")
    val isActive: Boolean,

    @field:SerializedName("product_id")
    val productId: String,

    @field:SerializedName("denom_image")
    val denomImage: String,

    @field:SerializedName("price")
    val paymentMethod: PaymentMethod,

    @field:SerializedName("prices")
    val prices: List<PaymentMethod>,

    @field:SerializedName("meta")
    var meta: DenominationMeta?
) : Serializable
