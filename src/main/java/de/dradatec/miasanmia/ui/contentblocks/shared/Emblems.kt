/*
 * Pairs a home and an away Emblem as one immutable, parcelable value for Compose and Android
 * bundles.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Team
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class Emblems(val home: Emblem, val away: Emblem) : Parcelable {
    companion object {
        /**
         * Preset pair in which home is built with Team.OPPONENT and away with Team.FCB.
         */
        val dummy = Emblems(
            home = Emblem.dummy.copy(Team.OPPONENT),
            away = Emblem.dummy.copy(Team.FCB),
        )
    }
}
