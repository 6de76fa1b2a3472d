/*
 * Groups six BootstrapCompetition values that kotlinx.serialization decodes together as one
 * object.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present and non-null; both women entries read
 * hyphenated keys.
 */
@Serializable
data class BootstrapScheduleStandings(
    val professionals: BootstrapCompetition,
    val amateurs: BootstrapCompetition,
    val u19: BootstrapCompetition,
    val u17: BootstrapCompetition,
    @SerialName("women-one") val womenOne: BootstrapCompetition,
    @SerialName("women-two") val womenTwo: BootstrapCompetition
)
