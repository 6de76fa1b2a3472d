/*
 * Holds two optional reload flags; a key missing from the input decodes as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardReloadingDto(
    val reloadOnExit: Boolean? = null,
    val reloadOnForeground: Boolean? = null,
)
