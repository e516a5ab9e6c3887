/*
 * Gson model holding five string lists: product IDs, payment method keys, country names, language
 * names and denomination IDs. Each list is read from a snake_case JSON array.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlockList(
    @SerializedName("product_ids") val productIds: List<String>,
    @SerializedName("payment_method_keys")val paymentMethodKeys: List<String>,
    @SerializedName("country_names") val countryNames: List<String>,
    @SerializedName("language_names") val languageNames: List<String>,
    @SerializedName("denomination_ids") val denominationIds: List<String>
)
