package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class Emblem(
    val team: Team,
    val logo: ImageSource
): Parcelable {
    companion object {
        val dummy = Emblem(
            team = Team.FCB,
            logo = ImageSource.empty
        )
    }
}
