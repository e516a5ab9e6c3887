/*
 * Serializable Gson model holding one name and string value pair.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class VerifiedInformation(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
): Serializable
