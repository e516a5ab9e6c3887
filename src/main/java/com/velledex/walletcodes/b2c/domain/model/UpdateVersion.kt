/*
 * Gson model pairing a version code with a priority level, both integers.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateVersion(
    @SerializedName("version_code") val versionCode: Int,
    @SerializedName("level_priority") val levelPriority: Int
)
