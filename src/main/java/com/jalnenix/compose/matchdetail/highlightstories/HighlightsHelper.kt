/*
 * Builds the Compose pieces of a match-highlight card. These are a fixed-size rounded frame with
 * an optional remote background image, a minute label and emblem row, a padded column for card
 * content, three text sizes, tinted icons and localized goal labels. A constructor factor
 * multiplies the em-based default font sizes. Every text and tinted icon takes its color from
 * getForegroundColor, so one useLightText flag switches them all between white and the opponent
 * text color. The scale parameters multiply sizes, paddings and offsets so the same card can be
 * drawn larger or smaller.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil3.compose.rememberAsyncImagePainter

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.type.GoalType

/**
 * emFactorSize is stored as emFactor and multiplies the em defaults of the text composables, e.g.
 * 0.8 turns HighlightsTextLarge's 6.25em into 5em.
 */
class HighlightsHelper(emFactorSize: Float = 1.0f, textScale: Float = 1.0f) {
    private val emFactor = emFactorSize

    // An unknown (null) isFcbEvent flag counts as the own team's event.
    fun eventIsOwnTeam(event: HighlightsTickerEvent) = when (event) {
        is HighlightsTickerEvent.Card -> event.playerCard.team == Team.FCB
        is HighlightsTickerEvent.Goal -> event.scorer.team == Team.FCB && event.isFcbEvent != false
        is HighlightsTickerEvent.Substitution -> event.playerJoin.team == Team.FCB
        is HighlightsTickerEvent.Shootout -> event.scorer.team == Team.FCB && event.isFcbEvent != false
        else -> true
    }

    /**
     * Draws the frame at 125 by 145 dp times scale, stacking children in Box order: the background
     * image, then the caller's content, then the minute row, so the minute stays above the
     * content.
     */
    @Composable
    fun cardRootLayout(
        minute: String,
        hideEmblem: Boolean,
        backgroundColorRes: Int,
        textColorRes: Int,
        emblem: Painter,
        scale: Float = 1.0f,
        hasBackground: Boolean,
        backgroundUrl: String?,
        isTight: Boolean,
        content: @Composable BoxScope.() -> Unit
    ) {
        // The minute is lifted upward, less on tight cards, and the lift is multiplied by scale
        // below, e.g. scale 1.5 on a non-tight card gives -12dp.
        val minuteYOffset = if (isTight) (-4).dp else (-8).dp
        Box(
            modifier = Modifier
                .width(125.dp * scale)
                .height(145.dp * scale)
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(backgroundColorRes)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image needs both a non-empty URL and hasBackground; with hasBackground true but
            // no URL, only the color fill shows, yet the background-style padding and the hidden
            // emblem still apply.
            if (!backgroundUrl.isNullOrEmpty() && hasBackground) {
                Image(
                    painter = rememberAsyncImagePainter(model = backgroundUrl),
                    contentDescription = "background",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // Content is drawn after the image so it sits on top of it, but before the minute row,
            // which therefore overlays it.
            content()

            val standardPadding: PaddingValues = if (!hasBackground) {
                PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp)
            } else {
                // Cards with a background image push the minute further in from the start and drop
                // the end padding.
                PaddingValues(start = 30.dp, top = 12.dp)
            }

            // Only scaled-up background cards get a 35dp start and a scaled top, e.g. scale 2
            // gives 24dp; all other cards keep a 12dp top whatever the scale.
            val enlargedPadding: PaddingValues = if (scale > 1.0f && hasBackground) {
                PaddingValues(start = 35.dp, top = 12.dp * scale)
            }  else {
                standardPadding
            }

            Row(
                modifier = Modifier.padding(enlargedPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val bodyLarge = MaterialTheme.typography.bodyLarge
                // weight(1f) lets the minute fill the remaining width, which pushes the emblem to
                // the end of the row.
                Text(
                    text = minute,
                    modifier = Modifier
                        .weight(1f)
                        .offset(y = minuteYOffset * scale),
                    fontFamily = ComposeFonts.FCSansCondensed,
                    style = bodyLarge.copy(
                        color = colorResource(textColorRes),
                        fontSize = bodyLarge.fontSize * scale
                    )
                )
                // The emblem only shows on plain cards, so the hideEmblem and emblem arguments
                // have no effect when hasBackground is true.
                if (!hideEmblem && !hasBackground) {
                    Image(
                        painter = emblem,
                        contentDescription = "emblem",
                        modifier = Modifier
                            .size(18.dp * scale),
                    )
                }
            }
        }
    }

    /**
     * Pads the content below the minute row and spreads its children over the full height with
     * SpaceBetween.
     */
    @Composable
    fun cardColumnLayout(content: @Composable ColumnScope.() -> Unit, scale: Float) {
        // The top padding shrinks with scales below 1 but is capped at 40dp, e.g. scale 0.5 gives
        // 20dp and scale 1.5 still gives 40dp.
        val topPadding = if (scale < 1.0f) scale else 1.0f
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 40.dp * topPadding, end = 8.dp, bottom = 12.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    /**
     * The default size is computed from emFactor on each call, and scale multiplies whatever size
     * arrives, including an explicit one.
     */
    @Composable
    fun HighlightsTextLarge(
        text: String,
        modifier: Modifier,
        scale: Float = 1.0f,
        useLightText: Boolean,
        fontSize: TextUnit = 6.25.em * emFactor,
        decoration: TextDecoration? = null
    ) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize * scale,
            fontWeight = FontWeight.Bold,
            fontFamily = ComposeFonts.FCSansCondensed,
            textDecoration = decoration,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.headlineLarge.copy(
                color = getForegroundColor(useLightText)
            ),
        )
    }

    /**
     * The line height is not multiplied by scale because an em line height is relative to the font
     * size and so follows it.
     */
    @Composable
    fun HighlightsTextMedium(
        text: String,
        modifier: Modifier,
        useLightText: Boolean,
        scale: Float = 1.0f,
        fontSize: TextUnit = 3.em * emFactor,
        lineHeight: TextUnit = 1.2.em * emFactor,
        fontWeight: FontWeight = FontWeight.Bold,
        decoration: TextDecoration? = null
    ) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize * scale,
            fontWeight = fontWeight,
            fontFamily = ComposeFonts.FCSansCondensed,
            textDecoration = decoration,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = getForegroundColor(useLightText)
            ),
        )
    }

    /**
     * The default line height comes from bodySmall, so it is multiplied by scale to keep pace with
     * the scaled font.
     */
    @Composable
    fun HighlightsTextSmall(
        text: String,
        modifier: Modifier,
        useLightText: Boolean,
        scale: Float = 1.0f,
        fontSize: TextUnit = 2.9.em * emFactor,
        lineHeight: TextUnit = MaterialTheme.typography.bodySmall.lineHeight,
        fontWeight: FontWeight = FontWeight.Normal,
        decoration: TextDecoration? = null
    ) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize * scale,
            fontWeight = fontWeight,
            fontFamily = ComposeFonts.FCSansCondensed,
            textDecoration = decoration,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight * scale,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall.copy(
                color = getForegroundColor(useLightText)
            ),
        )
    }

    /**
     * Picks a localization key by goal type and uppercases the result; penalty and own goals get
     * their own keys, and every other type falls back to the goal label.
     */
    fun getGoalText(goal: GoalType, retracted: Boolean) = when (goal) {
        GoalType.NORMAL_GOAL -> if (retracted) FcbLocalization.localized("goal").uppercase() else FcbLocalization.localized("goal").uppercase()
        GoalType.PENALTY_GOAL -> FcbLocalization.localized("penalty").uppercase()
        GoalType.OWN_GOAL -> FcbLocalization.localized("own_goal").uppercase()
        else -> FcbLocalization.localized("goal").uppercase()
    }

    @Composable
    fun HighlightsIcon(iconRes: Int, tinted: Boolean = true, useLightText: Boolean, modifier: Modifier) {
        // With tinting, the drawable is recolored to the shared foreground color; without it, the
        // drawable keeps its own colors.
        val colorFilter: ColorFilter? = if (tinted) {
            ColorFilter.tint(getForegroundColor(useLightText))
        } else {
            null
        }
        Image(
            painterResource(iconRes),
            "",
            modifier = modifier,
            colorFilter = colorFilter
        )
    }

    /**
     * A single switch used by all text and tinted icons: light text is white, otherwise the
     * opponent text color.
     */
    @Composable
    fun getForegroundColor(useLightText: Boolean) = colorResource(
        if (useLightText) R.color.white else R.color.highlights_text_opponent
    )
}
