/*
 * Gson maps the JSON keys base-url and active onto a nullable URL and an isActive flag.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName

data class Arena3d(
    @SerializedName("base-url")
    val baseUrl: String?,
    @SerializedName("active")
    val isActive : Boolean)
