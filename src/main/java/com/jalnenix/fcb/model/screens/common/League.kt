/*
 * Lists competition categories, each holding an optional string resource key. getLeagueName
 * resolves that key through Localization into display text and can uppercase it. @Parcelize makes
 * the values Parcelable.
 */
package com.jalnenix.fcb.model.screens.common

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class League(@StringRes var titleKeyId: Int?) : Parcelable {
    BUNDESLIGA(R.string.bundesliga_competitions_key),
    CHAMPIONS_LEAGUE(R.string.champ_league_competitions_key),
    CHAMPIONS_LEAGUE_QUALIFIACATION(R.string.champ_league_qualifying_competitions_key),
    CONFERENCE_LEAGUE_QUALIFIACATION(R.string.conf_league_qualifying_competitions_key),
    DFB_CUP(R.string.dfbpokal_competitions_key),
    EUROPA_LEAGUE(R.string.europa_league_key),
    OTHER(R.string.other_competitions_key),
    PLAYOFF_DOWNWARDS(R.string.play_off_key),
    PLAYOFF_UPWARDS(R.string.standings_play_off_up_key),
    /**
     * This entry has no title key, so getLeagueName returns null for it without calling
     * Localization.
     */
    NO_RANK(null),
    RELEGATION(R.string.relegation_key),
    ;

    /**
     * JvmOverloads gives Java callers a one-argument form where allCaps defaults to false.
     */
    @JvmOverloads
    fun getLeagueName(localization: Localization, allCaps: Boolean = false): String? {
        return titleKeyId?.let {
            localization.getValue(it).let { value ->
                if (allCaps) {
                    // Uppercasing follows the device's default locale rules, so the same value can
                    // come out differently on differently configured devices.
                    value.uppercase(Locale.getDefault())
                } else {
                    value
                }
            }
        }
    }
}
