package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for states configurations
 *
 * @property currentSeasonId Store information about current season ID.
 * @property currentSeason Store information about current season.
 */
@Serializable
data class BootstrapStates(
    @SerialName("current-season-id")
    val currentSeasonId: String,
    @SerialName("current-season")
    val currentSeason: String,
)
