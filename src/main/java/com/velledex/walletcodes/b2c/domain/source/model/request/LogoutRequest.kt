/*
 * Request body whose single device identifier is sent as device_uuid and may be null.
 */
package com.velledex.walletcodes.b2c.domain.source.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LogoutRequest(
    @SerializedName("device_uuid")
    val uuid: String?
)
