/*
 * Renders a horizontally scrolling, snapping row of fixed-size highlight cards, one per ticker
 * entry, with the card body chosen by the kind of event. Highlights first works out a size scale
 * from the screen width and a density ratio, then builds a HighlightsHelper and a HighlightCards
 * from those values. For each entry it decides whether the event belongs to the own team, and that
 * choice sets the logo, the background colour and the text colour. Every card is wrapped in
 * helper.cardRootLayout. Its content lambda holds either an image card or a cardColumnLayout
 * around a compact card.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl

/**
 * Draws one card per element of entries, so an empty list gives an empty row; the same state
 * object drives both scrolling and the snap fling behaviour.
 */
@Composable
internal fun Highlights(
    entries: List<HighlightsTickerEntry>,
    opponentLogo: ImageSource,
    title: String?,
    largeCards: Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Screen width in dp as a plain float, used only for the small-screen check below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp.value
    val getContext = LocalContext.current
    val displayMetrics = getContext.resources.displayMetrics
    // Ratio of the device density to 420 dpi, for example 560 dpi gives about 1.33 and 420 dpi
    // gives 1.0; it goes only to helper and cards, not to the box size here.
    val densityScale = displayMetrics.densityDpi / 420f
    // Base card scale: 1.1 for large cards, otherwise 0.92.
    var scale = if (largeCards) 1.1f else 0.92f
    // Narrow screens override largeCards entirely, so at 360 dp or less a card is 125 × 0.8 = 100
    // dp wide and 145 × 0.8 = 116 dp high.
    if (screenWidth <= 360) scale = 0.8f

    // Both objects are built again on every recomposition of Highlights, each carrying the current
    // densityScale, and cards also the current scale.
    val helper = HighlightsHelper(densityScale)
    val cards = HighlightCards(densityScale, scale)

    // Passing the same state to rememberSnapFlingBehavior makes flings settle on item boundaries
    // of this row.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
    ) {
        // Items are addressed by index, and each entry supplies both the event and its minute.
        items(entries.size) { index ->
            val event = entries[index].event
            // The helper's answer is only a default; the branches below replace it for Goal and
            // Shootout events with a non-null isFcbEvent, and for every Card event.
            var isOwnTeam = helper.eventIsOwnTeam(event)
            // The own-team logo is the default and is swapped for the opponent logo below when
            // isOwnTeam is false.
            var teamImage = painterResource(R.drawable.fcb_logo)
            // True for every Whistle event, whatever its details, and passed to each
            // cardRootLayout call.
            val isFinalWhistle = event is HighlightsTickerEvent.Whistle

            var bgColor = R.color.highlights_card_bg_fcb
            var textColor = R.color.white

            // A null isFcbEvent leaves the helper's result in place; a non-null value decides on
            // its own.
            if (event is HighlightsTickerEvent.Goal && event.isFcbEvent != null) {
                isOwnTeam = event.isFcbEvent == true
            } else if (event is HighlightsTickerEvent.Shootout && event.isFcbEvent != null) {
                isOwnTeam = event.isFcbEvent == true
            } else if (event is HighlightsTickerEvent.Card && event.playerCard.team == Team.FCB) {
                isOwnTeam = true
            } else if (event is HighlightsTickerEvent.Card && event.playerCard.team != Team.FCB) {
                isOwnTeam = false
            }

            // Non-own-team cards load the opponent logo asynchronously at a 1:1 ratio with 200 as
            // the size argument, and switch to the opponent background and text colours.
            if (!isOwnTeam) {
                teamImage = rememberAsyncImagePainter(
                    opponentLogo.rememberOptimizedUrl(TransformationPreset.Ratio_1x1, 200)
                )
                bgColor = R.color.highlights_card_bg_opponent
                textColor = R.color.highlights_text_opponent
            }

            // Card size follows the scale only; the shadow is drawn with clip = false, so content
            // is not clipped to the rounded shape.
            Box(
                Modifier
                    .width((125f * scale).dp)
                    .height((145f * scale).dp)
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(8.dp),
                        clip = false
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                when (event) {
                    is HighlightsTickerEvent.Card -> {
                        // Card, Whistle, Var and Substitution pass false as the seventh argument,
                        // while Goal and Shootout pass their computed ownTeam.
                        helper.cardRootLayout(
                            entries[index].minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            false,
                            title,
                            largeCards
                        ) {
                            // Compact card bodies are wrapped in cardColumnLayout with the same
                            // scale; Card events use PenaltyCard.
                            helper.cardColumnLayout({
                                                        cards.PenaltyCard(event, isOwnTeam, Modifier, scale)
                                                    }, scale)
                        }
                    }

                    is HighlightsTickerEvent.Goal -> {
                        val minute = entries[index].minute
                        // A scorer counts as having an image if either the still image is
                        // non-empty or a gif is present and non-empty.
                        val hasScorerImage =
                            event.scorer.image.isNotEmpty() || !event.scorer.gif.isNullOrEmpty()
                        // The flag passed to cardRootLayout is true only for an own-team goal with
                        // a scorer image; an opponent goal with an image gives false.
                        val ownTeam = if (hasScorerImage) isOwnTeam else false
                        helper.cardRootLayout(
                            minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            ownTeam,
                            title,
                            largeCards
                        ) {
                            // An image card is drawn only when both conditions hold, for example
                            // an own-team goal whose scorer has only a gif; every other goal gets
                            // the compact Goal card inside cardColumnLayout. GoalWithImage also
                            // receives the minute, and its literal true equals isOwnTeam in this
                            // branch.
                            if (hasScorerImage && isOwnTeam) {
                                cards.GoalWithImage(event, true, minute, scale)
                            } else {
                                helper.cardColumnLayout({
                                                            cards.Goal(
                                                                event,
                                                                isOwnTeam,
                                                                scale
                                                            )
                                                        }, scale)
                            }
                        }
                    }

                    is HighlightsTickerEvent.Whistle -> {
                        helper.cardRootLayout(
                            entries[index].minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            false,
                            title,
                            largeCards
                        ) {
                            // Whistle and Var cards take Modifier.weight(0.5f), which comes from
                            // the scope that cardColumnLayout gives its lambda.
                            helper.cardColumnLayout({
                                                        cards.Whistle(
                                                            event, isOwnTeam, Modifier.weight(0.5f),
                                                            scale
                                                        )
                                                    }, scale)
                        }
                    }

                    is HighlightsTickerEvent.Var -> {
                        helper.cardRootLayout(
                            entries[index].minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            false,
                            title,
                            largeCards
                        ) {
                            helper.cardColumnLayout({
                                                        cards.Var(
                                                            event, isOwnTeam, Modifier.weight(0.5f),
                                                            scale
                                                        )
                                                    }, scale)
                        }
                    }

                    is HighlightsTickerEvent.Shootout -> {
                        // Same image rule as for goals: the image card for own-team shootout
                        // events with a scorer image, otherwise the compact ShootOut card.
                        val minute = entries[index].minute
                        val hasScorerImage =
                            event.scorer.image.isNotEmpty() || !event.scorer.gif.isNullOrEmpty()
                        val ownTeam = if (hasScorerImage) isOwnTeam else false
                        helper.cardRootLayout(
                            minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            ownTeam,
                            title,
                            largeCards
                        ) {
                            if (isOwnTeam && hasScorerImage) {
                                cards.ShootOutWithImage(event, isOwnTeam, minute, scale)
                            } else
                                helper.cardColumnLayout({
                                                            cards.ShootOut(
                                                                event, isOwnTeam,
                                                                scale
                                                            )
                                                        }, scale)
                        }
                    }

                    is HighlightsTickerEvent.Substitution -> {
                        // Substitutions always use the compact card, coloured by the helper's
                        // own-team default since no branch above overrides it.
                        helper.cardRootLayout(
                            entries[index].minute,
                            isFinalWhistle,
                            bgColor,
                            textColor,
                            teamImage,
                            scale,
                            false,
                            title,
                            largeCards
                        ) {
                            helper.cardColumnLayout({
                                                        cards.Substitution(
                                                            event,
                                                            isOwnTeam,
                                                            scale
                                                        )
                                                    }, scale)
                        }
                    }
                }
            }
        }
    }
}
