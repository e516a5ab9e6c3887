/*
 * Gson model pairing a day interval with an hour value, both integers.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationRetention(
    @SerializedName("day_interval") val dayInterval: Int,
    @SerializedName("hour") val hour: Int
)
