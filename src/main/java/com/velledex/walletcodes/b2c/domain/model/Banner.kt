/*
 * Gson model for a banner, read from snake_case JSON keys. Only action may be null, and
 * Serializable lets it go into a Bundle.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class Banner(
    @SerializedName("action")
    val action: String?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("module")
    val module: Int,
    @SerializedName("type")
    val type: String
) : Serializable
