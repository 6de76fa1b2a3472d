/*
 * Builds the parts of a highlights ticker card in Compose: a check that decides whether an event
 * belongs to the own team, a fixed-size card frame, a body column, icons and three text styles.
 * The own-team flag (isFcb) is passed into getForegroundColor, which every icon and text helper
 * uses to choose its color. cardRootLayout stacks the optional background image, then the caller's
 * content, then the minute row. cardColumnLayout's top padding leaves room for that minute row.
 * Goal labels are looked up through FcbLocalization and uppercased.
 */
package de.dradatec.widgets.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.TextUnit
import coil.compose.rememberAsyncImagePainter

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Team
import de.dradatec.widgets.data.HighlightsTickerEvent
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresults.R

class HighlightsHelper {

    /**
     * Goals and shootouts count as own team only when the scorer's team is FCB and isFcbEvent is
     * not false. For example, an FCB scorer with isFcbEvent false gives false. Substitutions are
     * judged by the joining player's team. Every other event type returns true.
     */
    fun eventIsOwnTeam(event: HighlightsTickerEvent) = when (event) {
        is HighlightsTickerEvent.Card -> event.playerCard.team == Team.FCB
        is HighlightsTickerEvent.Goal -> event.scorer.team == Team.FCB && event.isFcbEvent != false
        is HighlightsTickerEvent.Substitution -> event.playerJoin.team == Team.FCB
        is HighlightsTickerEvent.Shootout -> event.scorer.team == Team.FCB && event.isFcbEvent != false
        else -> true
    }

    /**
     * The background is loaded only when it is a non-empty string and hasImage is set. The emblem
     * shows only when neither noEmblem nor hasImage is set.
     */
    @Composable
    fun cardRootLayout(
        minute: String,
        noEmblem: Boolean,
        @ColorRes bgColor: Int,
        @ColorRes txtColor: Int,
        emblem: Painter,
        hasImage: Boolean,
        background: String,
        content: @Composable BoxScope.() -> Unit
    ) {
        // Clipping comes before the background, so the fill color follows the 8 dp rounded
        // corners.
        Box(
            modifier = Modifier.width(125.dp).height(145.dp).fillMaxWidth(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(bgColor)),
            contentAlignment = Alignment.TopStart
        ) {
            // Box draws its children in order, so this cropped image is the bottom layer and
            // covers the whole card.
            if (background.isNotEmpty() && hasImage) {
                Image(
                    painter = rememberAsyncImagePainter(background),
                    contentDescription = "emblem",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // The content is drawn before the Row, so the minute and emblem sit on top of anything
            // the caller places here.
            content()
            // With an image, the row starts 30 dp in and has no end padding. Without one, it keeps
            // 12 dp on the start, top and end.
            Row(
                modifier = Modifier.padding(
                    if (hasImage) PaddingValues(
                        start = 30.dp, top = 12.dp
                    ) else PaddingValues(
                        start = 12.dp, top = 12.dp, end = 12.dp
                    )
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f lets the minute take the spare width, which pushes the emblem to the
                // end of the row. The -4 dp offset lifts the text slightly.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .offset(y = (-4).dp),
                    text = minute,
                    fontFamily = fonts.FCSansCondensed,
                    style = MaterialTheme.typography.bodyLarge
                        .copy(color = colorResource(txtColor)),
                )
                // On image cards the emblem is left out, so the picture alone identifies the side.
                if (!noEmblem && !hasImage) {
                    Image(
                        painter = emblem,
                        "emblem",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
    }



    @Composable
    fun cardColumnLayout(content: @Composable ColumnScope.() -> Unit) {
        // The 42 dp top padding keeps the body clear of the band where cardRootLayout draws the
        // minute row. SpaceBetween spreads the children from that line down to 12 dp above the
        // bottom.
        Column(
            modifier = Modifier
                .padding(8.dp, 42.dp, 8.dp, 12.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            content()
        }
    }

    /**
     * PENALTY_GOAL maps to the "penalty" key and OWN_GOAL to "own_goal". NORMAL_GOAL and any other
     * type map to "goal".
     */
    fun getGoalText(goal: GoalType, retracted: Boolean) = when (goal) {
        GoalType.PENALTY_GOAL -> FcbLocalization.localized("penalty").uppercase()
        GoalType.NORMAL_GOAL -> if (retracted) FcbLocalization.localized("goal").uppercase() else FcbLocalization.localized("goal").uppercase()
        GoalType.OWN_GOAL -> FcbLocalization.localized("own_goal").uppercase()
        else -> FcbLocalization.localized("goal").uppercase()
    }

    @Composable
    fun HighlightsIcon(
        @DrawableRes icon: Int,
        tint: Boolean = true,
        isFcb: Boolean,
        modifier: Modifier
    ) {
        // When tint is on, the drawable's own colors are replaced by the foreground color. When
        // tint is false, the image keeps its original colors.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = modifier,
            colorFilter = if (tint) ColorFilter.tint(getForegroundColor(isFcb)) else null
        )
    }

    /**
     * Returns white for the own team and highlights_text_opponent otherwise, so own-team and
     * opponent cards render differently.
     */
    @Composable
    fun getForegroundColor(isFcb: Boolean) =
        colorResource(if (isFcb) R.color.white else R.color.highlights_text_opponent)

    @Composable
    fun HighlightsTextSmall(
        text: String,
        modifier: Modifier,
        isFcb: Boolean,
        size: TextUnit = 2.9.em,
        lineHeight: TextUnit = MaterialTheme.typography.bodySmall.lineHeight,
        weight: FontWeight = FontWeight.Normal
    ) {
        // The default size of 2.9 em is relative to the inherited font size. Text is centered and
        // cut off with an ellipsis when it overflows.
        Text(
            text = text,
            modifier = modifier,
            fontSize = size,
            fontWeight = weight,
            fontFamily = fonts.FCSansCondensed,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(color = getForegroundColor(isFcb)),
            overflow = TextOverflow.Ellipsis,
            lineHeight = lineHeight
        )
    }

    @Composable
    fun HighlightsTextMedium(
        text: String,
        modifier: Modifier,
        isFcb: Boolean,
        weight: FontWeight = FontWeight.Bold
    ) {
        // Unlike the small variant, the size is fixed at 3 em with a 1.2 em line height. Only the
        // weight can be changed, and it defaults to bold.
        Text(
            text = text,
            modifier = modifier,
            fontSize = 3.em,
            fontWeight = weight,
            fontFamily = fonts.FCSansCondensed,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(color = getForegroundColor(isFcb)),
            overflow = TextOverflow.Ellipsis,
            lineHeight = 1.2.em
        )
    }

    @Composable
    fun HighlightsTextLarge(
        text: String,
        modifier: Modifier,
        isFcb: Boolean,
        size: TextUnit = 6.25.em,
        decoration: TextDecoration? = null
    ) {
        // Always bold, with a default size of 6.25 em. The optional decoration can, for example,
        // strike through the text, and null draws none.
        Text(
            text = text,
            modifier = modifier,
            fontSize = size,
            fontWeight = FontWeight.Bold,
            fontFamily = fonts.FCSansCondensed,
            textDecoration = decoration,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(color = getForegroundColor(isFcb)),
            overflow = TextOverflow.Ellipsis
        )
    }
}
