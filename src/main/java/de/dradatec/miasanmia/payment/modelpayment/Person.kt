/*
 * Holds a person's name fields, title and gpid as one immutable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Person(
    @SerializedName("fist-name")
    val fist_name: String,
    val gpid: String,
    @SerializedName("last-name")
    val last_name: String,
    @SerializedName("middle-name")
    val middle_name: String,
    val title: String
) : java.io.Serializable
