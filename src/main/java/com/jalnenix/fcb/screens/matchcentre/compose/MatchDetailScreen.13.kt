package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.widgets.data.League

// Also becomes the initial value of the shared league selection.
private val bundesliga: League = League.BUNDESLIGA.also { league = it }

// Adds spacing below every widget except the last one.
@Composable
private fun lazyWidgetsBetweenSpacer(list: List<MatchDetailWidget>, i: Int) {
    if (i != list.lastIndex) {
        Spacer(Modifier.height(AppTheme.spacing.extraLarge))
    }
}

private fun LazyListScope.lazyWidgetsMatchdayItem(
    list: List<MatchDetailWidget>,
    i: Int,
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // The spacer sits inside the same item, so i must be this widget's index in list.
    item(key, contentType) {
        content()
        lazyWidgetsBetweenSpacer(list, i)
    }
}

@Composable
fun LogCompositions(tag: String, msg: String) {
}

/**
 * Clock shown: long description, else short, plus the additional text. Otherwise the text depends
 * on period; a null or unlisted period yields "LIVE " with a trailing space.
 */
fun FcbMatchDetailTimeInfo.liveDescription(period: FcbPeriod?): String {
    val description = descriptionLong.ifEmpty { descriptionShort }
    val text = if (showClock) {
        "\u00b7 $description $additionalDescriptionShort"
    } else {
        // Only this branch is trimmed, so an empty part here leaves no stray spaces.
        when (period) {
            FcbPeriod.HALFTIME,
            FcbPeriod.FIRST_HALFTIME,
            FcbPeriod.SECOND_HALFTIME,
            FcbPeriod.SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
            FcbPeriod.SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
            -> "\u00b7 $descriptionShort"

            FcbPeriod.FIRST_EXTRA_TIME,
            FcbPeriod.SECOND_EXTRA_TIME,
            FcbPeriod.EXTRA_TIME_HALFTIME,
            -> "\u00b7 $descriptionShort $additionalDescriptionShort"

            FcbPeriod.PENALTY_SHOOTOUT -> "\u00b7 $additionalDescriptionShort"

            else -> ""
        }.trim()
    }
    return "LIVE $text"
}

/**
 * Returns the first match, or null instead of -1.
 */
fun <T> List<T>.indexOfOrNull(element: T): Int? =
    indexOf(element).takeIf { it != -1 }

/**
 * Not clamped: customLerp(10f, 20f, 0.25f) = 12.5, and fraction 1.5 gives 25.
 */
fun customLerp(start: Float, stop: Float, fraction: Float) = (start + fraction * (stop - start))
