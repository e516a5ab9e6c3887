/*
 * Decodes a saved token record; its uuid field reads the key device_serial_number, unlike the
 * device_uuid key the requests send.
 */
package com.velledex.walletcodes.b2c.domain.source.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FcmTokenResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("device_serial_number")
    val uuid: String,
    @SerializedName("user_id")
    val userId: String
)
