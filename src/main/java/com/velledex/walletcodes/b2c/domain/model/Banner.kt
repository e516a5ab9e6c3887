package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep

import java.io.Serializable

import qf.c_2

/**
 * Serializable holds because every field is a String, String? or Int.
 */
@Keep
data class Banner(
    @c_2("action")
    val action: String?,
    @c_2("image_url")
    val imageUrl: String,
    @c_2("module")
    val module: Int,
    @c_2("type")
    val type: String
) : Serializable
