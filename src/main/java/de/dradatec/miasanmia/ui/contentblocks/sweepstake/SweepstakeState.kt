/*
 * Holds the parsed id, plus the script and code that go into the page URL.
 */
package de.dradatec.miasanmia.ui.contentblocks.sweepstake

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
data class SweepstakeState(
    val id: UUID,
    val script: String,
    val code: String,
)
