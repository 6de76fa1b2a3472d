/*
 * Keeps one composable lambda that draws Countdown for a fixed duration inside a box 230 dp wide
 * and 64 dp high.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

// Holds the composable lambdas of Countdown.kt as singletons.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCountdownKt {
    /**
     * The duration adds up to 51 hours 11 minutes, which is 2 × 24 + 3 hours plus 11 minutes.
     */
    @JvmField
    internal var sampleCountdown: @Composable () -> Unit =
        {
            Countdown(
                2.days + 3.hours + 11.minutes,
                Modifier
                    .size(width = 230.dp, height = 64.dp),
            )
        }
}
