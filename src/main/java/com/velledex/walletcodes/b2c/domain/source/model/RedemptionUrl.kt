/*
 * Carries two optional URLs from JSON keys support_url and external_url; either is null when
 * absent.
 */
package com.velledex.walletcodes.b2c.domain.source.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class RedemptionUrl(
    @SerializedName("support_url")
    val supportUrl: String?,
    @SerializedName("external_url")
    val externalUrl: String?,
): Serializable
