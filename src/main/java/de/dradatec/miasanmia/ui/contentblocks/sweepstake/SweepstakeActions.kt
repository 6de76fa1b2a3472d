/*
 * Holds no callbacks, and empty refers to the object itself.
 */
package de.dradatec.miasanmia.ui.contentblocks.sweepstake

import androidx.compose.runtime.Immutable

@Immutable
object SweepstakeActions {
    val empty = SweepstakeActions
}
