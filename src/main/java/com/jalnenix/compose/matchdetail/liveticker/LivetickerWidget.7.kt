package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors
import de.dradatec.miasanmia.widgets.data.League
import java.text.BreakIterator
import java.text.StringCharacterIterator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Loops forever, restarting whenever text changes. For "Hi" at the defaults it shows "", "H", "Hi"
 * at 50 ms steps, then holds for 1 s, so one cycle takes 1.15 s.
 */
@Composable
fun animateEachLetter(
    text: String,
    letterDelay: Duration = 50.milliseconds,
    cycleDelay: Duration = 1.seconds,
): State<String> =
    produceState(initialValue = "", text) {
        while (true) {
            // inits() is called again on every cycle because each sequence shares one iterator and
            // can be walked only once.
            text.inits().forEach { subText ->
                delay(letterDelay)
                value = subText
            }
            delay(cycleDelay)
        }
    }

/** Prefixes of this string, growing one user-perceived character at a time, starting with the empty one. */
fun String.inits(): Sequence<String> {
    // Character boundaries keep emoji and combining marks whole, so no half-drawn glyph is ever
    // shown.
    val breakIter = BreakIterator.getCharacterInstance()
    breakIter.setText(StringCharacterIterator(this))
    var charStart = 0
    return sequence {
        while (charStart != -1) {
            yield(substring(0, charStart))
            // Returns -1 once the last boundary, the full length, has been yielded. An empty
            // string therefore yields only "".
            charStart = breakIter.next()
        }
    }
}

@Composable
private fun getTint(event: TickerEvent, league: League): Color =
    when (event) {
        is TickerEvent.Card,
        is TickerEvent.Shootout,
        is TickerEvent.Substitution,
        is TickerEvent.SponsorBanner,
        -> Color.Unspecified

        is TickerEvent.Comment,
        is TickerEvent.Whistle,
        is TickerEvent.Quote,
        is TickerEvent.Var,
        is TickerEvent.SocialEmbed,
        is TickerEvent.Writing,
        ->
            when (league) {
                League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> Color.White
                else -> AppTheme.colorTheme.getAppColors().defaultText
            }

        is TickerEvent.Goal ->
            when (val event = event.goalType) {
                is TickerEvent.Type.Goal.FoulPenalty, is TickerEvent.Type.Goal.HandPenalty -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> colorResource(R.color.fcb_green)
                        GoalValidity.Disallowed -> Color.Unspecified
                        else -> AppTheme.colorTheme.getAppColors().defaultText
                    }
                }

                is TickerEvent.Type.Goal.Normal -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> colorResource(R.color.fcb_green)
                        GoalValidity.Disallowed -> Color.Unspecified
                    }
                }

                is TickerEvent.Type.Goal.Own -> {
                    when (event.validity) {
                        GoalValidity.Awarded -> AppColor.globalRed
                        GoalValidity.Disallowed -> Color.Unspecified
                    }
                }
            }
    }

/**
 * Positions are in ascending order. The list is empty when nothing matches.
 */
private fun <T> List<T>.indices(predicate: (T) -> Boolean): List<Int> {
    return this.withIndex()
        .filter { parent -> predicate(parent.value) }
        .map { filteredElement -> filteredElement.index }
}
