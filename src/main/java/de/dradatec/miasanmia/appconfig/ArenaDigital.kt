/*
 * Has the same shape as Arena3d, but names its JSON keys through Jackson's JsonProperty instead of
 * Gson annotations.
 */
package de.dradatec.miasanmia.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

data class ArenaDigital(
    @JsonProperty("base-url") val baseUrl: String?,
    @JsonProperty("active") val isActive : Boolean)
