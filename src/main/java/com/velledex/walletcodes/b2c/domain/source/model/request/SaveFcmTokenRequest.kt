/*
 * Pairs a non-null device identifier and FCM token, sent as JSON keys device_uuid and fcm_token.
 */
package com.velledex.walletcodes.b2c.domain.source.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveFcmTokenRequest(
    @SerializedName("device_uuid")
    val uuid: String,
    @SerializedName("fcm_token")
    val fcmToken: String
)
