/*
 * Gson model for one points entry, keeping its date as text until getDate parses it.
 */
package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import util.DateFormatter
import java.util.Date
import com.google.gson.annotations.SerializedName

@Keep
data class Point(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("points") val point: String,
    @SerializedName("date") val dateString: String,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isNewMonth: Boolean = false

    /**
     * Parses dateString with the year-month-day pattern on each call.
     */
    fun getDate(): Date? {
        return DateFormatter.parse(dateString, "yyyy-MM-dd")
    }
}
