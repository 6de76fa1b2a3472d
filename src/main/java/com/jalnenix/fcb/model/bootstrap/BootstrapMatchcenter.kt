/*
 * Matchcenter section of the bootstrap data, read with kotlinx.serialization; each SerialName maps
 * a hyphenated JSON key to a nullable property.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * matchPlan nests ByCompetition inside ByDevice, and each level is nullable, so readers must
 * handle null at every step.
 */
@Serializable
data class BootstrapMatchcenter(
    @SerialName("matchdetail-button-stage")
    val matchDetailButtonStage: BootstrapPrematchButtonUrl?,
    @SerialName("matchdetail-bottom-sheet-short")
    val matchDetailBottomSheetShort: ByTheme<String?>?,
    @SerialName("match-mode-allowed")
    val matchDayMode: BootstrapMatchDayMode?,
    @SerialName("match-plan")
    val matchPlan: ByDevice<ByCompetition<String?>?>?,
)
