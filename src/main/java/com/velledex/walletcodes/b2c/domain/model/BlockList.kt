package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import qf.c_2

@Keep
data class BlockList(
    @c_2("product_ids") val productIds: List<String>,
    @c_2("payment_method_keys")val paymentMethodKeys: List<String>,
    @c_2("country_names") val countryNames: List<String>,
    @c_2("language_names") val languageNames: List<String>
)
