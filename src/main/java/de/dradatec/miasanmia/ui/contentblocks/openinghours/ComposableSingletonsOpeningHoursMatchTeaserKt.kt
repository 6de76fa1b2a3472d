/*
 * Keeps one composable lambda that shows OpeningHoursMatch for a dummy match.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Composable
import de.dradatec.miasanmia.overviewscreen.OpeningMatch
import de.dradatec.miasanmia.widgets.data.League

// Holds the composable lambdas of OpeningHoursMatchTeaser.kt as singletons.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOpeningHoursMatchTeaserKt {
    /**
     * The dummy match entry is paired with League.BUNDESLIGA.
     */
    @JvmField
    internal var bundesligaMatchTeaser: @Composable () -> Unit =
        {
            OpeningHoursMatch(
                entry = OpeningMatch.dummy,
                league = League.BUNDESLIGA,
            )
        }
}
