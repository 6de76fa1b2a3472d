package de.dradatec.widgets.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import de.dradatec.miasanmia.tools.Team
import de.dradatec.widgets.data.FcbMatchDetail
import de.dradatec.widgets.data.HighlightsTickerEntry
import de.dradatec.widgets.data.HighlightsTickerEvent
import de.dradatec.widgets.matchdayresults.R

val  fonts = ComposeFonts()
@Composable
fun highlights(entries: List<HighlightsTickerEntry>, fcbmatch : FcbMatchDetail, background: String) {

    val  highlightsHelper = HighlightsHelper()
    val  penaltyCard= HighlightCards()
    var is_fcbLogo: Painter
    var opponentsLogoString: String = ""
    var alsoShowGreyBackground: Boolean = true
    var card_backgroundColor: Int
    var text_color: Int

    val fcb_bg_color = R.color.highlights_card_bg_fcb
    val fcb_text_color = R.color.white
    val opponent_bg_color = R.color.highlights_card_bg_opponent
    val opponents_text_color = R.color.highlights_text_opponent
    var is_fcb_event : Boolean
    var is_WhistleTickerEvent: Boolean
    val homelogo = fcbmatch.home.logo
    val awaylogo = fcbmatch.away.logo
    val is_fcb_logoHome = fcbmatch.home.ownTeam
    val is_fcb_logoAway = fcbmatch.away.ownTeam

    // A home club whose ownTeam is false or null supplies the opponent logo; the away logo is used
    // only when home is the own team and away is not. If both are own team, the string stays
    // empty.
    if (is_fcb_logoHome!= true) opponentsLogoString = homelogo
    else if(is_fcb_logoAway!= true) opponentsLogoString = awaylogo

    val lazyListState = rememberLazyListState()

    // The snap fling shares the list state, so a swipe settles on a card edge rather than stopping
    // partway.
    LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
    ) {

        // Items are addressed by list index, so an empty list renders no cards.
        items(entries.size)
        {
            val eventType = entries[it].event
            // The helper's answer is only a fallback. Goals and shootouts replace it when they
            // report a side, and cards replace it with the player's team.
            is_fcb_event = highlightsHelper.eventIsOwnTeam(eventType)
            // These values are declared outside the item lambda and shared by every card, so each
            // item resets them to the FCB defaults. Without this, one opponent card's logo and
            // colours would carry into the next card.
            is_fcbLogo = painterResource(id = R.drawable.ic_fcb_logo)
            card_backgroundColor = fcb_bg_color
            text_color =  fcb_text_color
            is_WhistleTickerEvent = false

            if(eventType is HighlightsTickerEvent.Goal && eventType.isFcbEvent() != null ){
                // The cast runs only after the null check. A null result keeps the helper's value.
                is_fcb_event = eventType.isFcbEvent() as Boolean
            }
            else if(eventType is HighlightsTickerEvent.Shootout && eventType.isFcbEvent() != null ){
                is_fcb_event = eventType.isFcbEvent() as Boolean
            }
            else if(eventType is HighlightsTickerEvent.Card && eventType.playerCard.team == Team.FCB ){
                is_fcb_event = true
            }
            else if(eventType is HighlightsTickerEvent.Card && eventType.playerCard.team != Team.FCB ){
                is_fcb_event = false
            }
            else is_WhistleTickerEvent = eventType is HighlightsTickerEvent.Whistle

            // Opponent events swap in the opponent's remote logo and the opponent colour pair.
            // Everything else keeps the FCB styling.
            if (!is_fcb_event){
                is_fcbLogo = rememberAsyncImagePainter(opponentsLogoString )
                card_backgroundColor = opponent_bg_color
                text_color = opponents_text_color }

            // values for miniature GIFs
            alsoShowGreyBackground = false

            // Only the Goal and Shootout branches can turn the grey placeholder back on; every
            // other event type renders with it off.
            if (eventType is HighlightsTickerEvent.Card) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                highlightsHelper.cardColumnLayout {
                penaltyCard.PenaltyCard(card = eventType, eventIsFcb =  is_fcb_event, modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(align = Alignment.Bottom))
                        }
                }
            }
            else if (eventType is HighlightsTickerEvent.Goal) {
                // An event counts as having media when it has a non-empty image, or a gif that is
                // neither null nor empty.
                var isGif = eventType.scorer.image.isNotEmpty() || !eventType.scorer.gif.isNullOrEmpty()
                alsoShowGreyBackground = is_fcb_event && isGif

                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                    // The image variant is picked whenever media exists, for either side.
                    if(isGif) penaltyCard.GoalWithImage(goal= eventType, isFcb = true, minuteToShow = entries[it].minute)
                    else
                        highlightsHelper.cardColumnLayout() {
                        penaltyCard.Goal(goal = eventType, isFcb = is_fcb_event)
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Shootout) {
                var isGif = eventType.scorer.image.isNotEmpty() || !eventType.scorer.gif.isNullOrEmpty()
                alsoShowGreyBackground =  is_fcb_event && isGif

                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                    // Unlike goals, a shootout uses the image variant only for an own-team event
                    // that has media.
                    if(is_fcb_event && isGif) penaltyCard.ShootOutWithImage(shootOut = eventType, isFcb = is_fcb_event, minuteToShow = entries[it].minute)
                    else
                        highlightsHelper.cardColumnLayout() {
                            penaltyCard.ShootOut(shootout = eventType, isFcb = is_fcb_event)
                        }
                }

            }
            else if (eventType is HighlightsTickerEvent.Substitution) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                    highlightsHelper.cardColumnLayout() {
                        penaltyCard.Substitution(substitution = eventType, isFcb = is_fcb_event)
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Var) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                    highlightsHelper.cardColumnLayout() {
                        penaltyCard.Var(`var` = eventType, isFcb = is_fcb_event, modifier = Modifier.weight(0.5f))
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Whistle) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, isWhistleEvent = is_WhistleTickerEvent, backCol = card_backgroundColor, textColor = text_color, logo = is_fcbLogo, showBackgroundPlaceHolder = alsoShowGreyBackground, gifComp = background) {
                    highlightsHelper.cardColumnLayout() {
                        penaltyCard.Whistle(whistle = eventType, isFcb = is_fcb_event, modifier = Modifier.weight(0.5f))
                    }
                }
            }
        }
    }
}
