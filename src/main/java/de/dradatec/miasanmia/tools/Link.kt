/*
 * Models a link as either an in-app deep link that may differ per app or an external URL, and
 * makes it Parcelable so it can travel in Android bundles.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.App.ARENA_APP
import de.dradatec.miasanmia.ui.theme.compositionlocal.App.FAN_APP
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class Link : Parcelable {

    @Immutable
    @Parcelize
    data class Internal(
        val fanApp: FanAppDeepLink?,
        val arenaApp: ArenaAppDeepLink?
    ) : Link() {

        /**
         * Returns the deep link for the given app, or null when that app has none.
         */
        fun get(app: App): Parcelable? = when (app) {
            FAN_APP -> fanApp
            ARENA_APP -> arenaApp
        }

        companion object {

            /**
             * Neither app has a deep link here, so get returns null for every app.
             */
            val empty = Internal(null, null)
        }
    }

    @Immutable
    @Parcelize
    data class External(
        val url: UrlString
    ) : Link() {

        companion object {

            val empty = External(UrlString.Complete.empty)
        }
    }
}
