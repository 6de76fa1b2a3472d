/*
 * Carries the locales and competitions that are serialized as bootstrap path parameters.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlavorBootstrapPathParameters(
    val locales: List<Locale>,
    @SerialName("competition-ids")
    val competitionsIds: BootstrapCompetitionsIds? = null,
    @SerialName("competitions")
    val competitionsNames: List<String>
)
