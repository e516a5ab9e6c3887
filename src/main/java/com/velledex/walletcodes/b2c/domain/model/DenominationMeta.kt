/*
 * Carries flow and validation flags attached to a Denomination as its meta.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can be serialized as part of a Denomination.
 */
@Keep
data class DenominationMeta(
    @field:SerializedName("denomination_meta_id")
    val denominationMetaId: String,

    @field:SerializedName("flow")
    val flow: Int,

    @field:SerializedName("requires_validation")
    val requiresValidation: Boolean
): Serializable
