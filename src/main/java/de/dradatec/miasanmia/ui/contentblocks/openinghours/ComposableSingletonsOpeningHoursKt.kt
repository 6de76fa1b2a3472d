/*
 * Keeps composable lambdas that render OpeningHours in three data states, plus two text labels for
 * a row slot. Each state lambda builds the same OpeningHoursState for today and the same
 * background and side padding. Only the openings and matches maps differ: both hold successful
 * responses, both are empty, or both hold failures. The label lambdas pick their text from
 * AppTheme.app, so the same slot content serves both apps.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.overviewscreen.OpeningMatch
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Some
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.time.LocalDate

// Holds the composable lambdas of OpeningHours.kt as singletons.
@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
internal object ComposableSingletonsOpeningHoursKt {
    /**
     * Both maps are keyed by LocalDate.now(), the same day as state.date. Openings holds a Success
     * with Openings.dummy, and matches holds a Success wrapping OpeningMatch.dummy in Some.
     */
    @JvmField
    internal var loadedOpeningHours: @Composable () -> Unit =
        {
            val state =
                OpeningHoursState(
                    title = "Öffnungszeiten",
                    subtitle = "Subtitle",
                    date = LocalDate.now(),
                    additionalInfo = "Zusätzliche Info",
                )

            val openings =
                mapOf(
                    LocalDate.now() to Response.Success(Openings.dummy),
                )

            val match =
                mapOf(
                    LocalDate.now() to Response.Success(Some(OpeningMatch.dummy)),
                )

            OpeningHours(
                state = state,
                openings = openings,
                matches = match,
                actions = OpeningHoursActions.empty,
                modifier = Modifier
                    .background(AppTheme.appColors.appBackground)
                    .padding(horizontal = AppTheme.spacing.side, vertical = 0.dp),
            )
        }

    /**
     * Both maps are empty, so no response exists for the state's date or for any other date.
     */
    @JvmField
    internal var loadingOpeningHours: @Composable () -> Unit =
        {
            val state =
                OpeningHoursState(
                    title = "Öffnungszeiten",
                    subtitle = "Subtitle",
                    date = LocalDate.now(),
                    additionalInfo = "Zusätzliche Info",
                )

            OpeningHours(
                state = state,
                openings = emptyMap(),
                matches = emptyMap(),
                actions = OpeningHoursActions.empty,
                modifier = Modifier
                    .background(AppTheme.appColors.appBackground)
                    .padding(horizontal = AppTheme.spacing.side, vertical = 0.dp),
            )
        }

    /**
     * For today's date, both maps hold a Response.Failure instead of data.
     */
    @JvmField
    internal var failedOpeningHours: @Composable () -> Unit =
        {
            val state =
                OpeningHoursState(
                    title = "Öffnungszeiten",
                    subtitle = "Subtitle",
                    date = LocalDate.now(),
                    additionalInfo = "Zusätzliche Info",
                )

            val openings =
                mapOf(
                    LocalDate.now() to Response.Failure(""),
                )

            val match =
                mapOf(
                    LocalDate.now() to Response.Failure(""),
                )

            OpeningHours(
                state = state,
                openings = openings,
                matches = match,
                actions = OpeningHoursActions.empty,
                modifier = Modifier
                    .background(AppTheme.appColors.appBackground)
                    .padding(horizontal = AppTheme.spacing.side, vertical = 0.dp),
            )
        }

    /**
     * The when has no else branch, so as an expression it must cover every App value. A new App
     * value needs a branch here and in okLabel.
     */
    @JvmField
    internal var cancelLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                when (AppTheme.app) {
                    // The arena app uses the Android framework's own cancel string resource.
                    App.ARENA_APP -> stringResource(android.R.string.cancel)
                    // The fan app passes the key "cancel" and the German text "Abbrechen" to
                    // localize.
                    App.FAN_APP -> localize("cancel", "Abbrechen")
                },
            )
        }

    @JvmField
    internal var okLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                when (AppTheme.app) {
                    // As with cancelLabel, the arena app uses the framework string, while the fan
                    // app goes through localize with the key "ok".
                    App.ARENA_APP -> stringResource(android.R.string.ok)
                    App.FAN_APP -> localize("ok", "Ok")
                },
            )
        }
}
