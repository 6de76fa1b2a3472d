/*
 * Declares a kotlinx serialization model that maps two hyphenated JSON keys onto nullable left and
 * right image strings.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyDradaTecBackground(
    @SerialName("myfcbayern-main-image-left") val left: String?,
    @SerialName("myfcbayern-main-image-right") val right: String?
)
