/*
 * Holds one name/value string pair mapped to JSON; both fields are mutable and Java-serializable.
 */
package com.velledex.walletcodes.b2c.domain.model.response

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class DynamicInformation(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String
) : Serializable
