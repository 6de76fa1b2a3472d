/*
 * Renders match highlight ticker events (goals, shootout penalties, cards, substitutions, VAR
 * checks and whistles) as Compose UI: an icon plus uppercased text, with drawing delegated to
 * HighlightsHelper and icon choice to IconHelper. The two WithImage variants wrap everything in a
 * full-size Box, layering a player photo or animated GIF under the text and icon. All other
 * functions emit their pieces as siblings, so the caller's layout decides how they stack. The
 * isFcb flag is passed to every helper call for styling, and most functions log the event's fields
 * through Timber first.
 */
package de.dradatec.widgets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.widgets.data.HighlightsTickerEvent
import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresults.R

import timber.log.Timber

class HighlightCards {

    /**
     * Maps goal types, card types, shootout results and match periods to drawable resource ids;
     * the instance is shared by every composable in this class.
     */
    private val iconHelper= IconHelper()
    private val highlightsHelper = HighlightsHelper()

    /**
     * Full-bleed goal card: picks a static image or a GIF as background, then overlays the goal
     * label at the bottom and the goal icon at the top-left.
     */
    @Composable
    fun GoalWithImage(
        event: HighlightsTickerEvent.Goal,
        isFcb: Boolean,
        minute: String
    ){
        Timber.d("===== GOAL =====")

        Timber.d("isFcbEvent:${event.isFcbEvent}")
        Timber.d("headline:${event.headline}")
        Timber.d("comment:${event.comment}")
        Timber.d("scorer:${event.scorer.name}")
        Timber.d("team:${event.scorer.team.name}")
        Timber.d("image:${event.scorer.image}")
        Timber.d("gif:${event.scorer.gif}")

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            // Gif if exists
            if(event.scorer.gif.isNullOrEmpty()){
                // This branch runs when gif is null or empty: the static image sits 24dp below the
                // top and is scaled with Fit, so it is never cropped.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(event.scorer.image)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 24.dp)
                            .drawWithCache {
                                // drawWithCache rebuilds this brush only when the size changes;
                                // the fade starts a third of the way down, e.g. for a 300px-tall
                                // image it runs from 100px to 300px.
                                val gradient = Brush.verticalGradient(
                                        colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                                        startY = size.height / 3,
                                        endY = size.height
                                )
                                // Content is drawn first so the rectangle lands on top; Multiply
                                // with up to half-black darkens the lower part, which keeps the
                                // bottom-aligned text readable.
                                onDrawWithContent{
                                    drawContent()
                                    drawRect(
                                            brush = gradient,
                                            blendMode = BlendMode.Multiply
                                    )
                            }
                        },
                    placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                    contentScale = ContentScale.Fit
                )
            }else {
                // The context is read here because it is a composition local and can only be read
                // in composable scope.
                val context = LocalContext.current

                // The ImageDecoderDecoder factory is added so the GIF is decoded as an animation;
                // Crop with no top padding fills the whole Box, unlike the static branch.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(event.scorer.gif)
                        .decoderFactory(ImageDecoderDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                    contentScale = ContentScale.Crop
                )
            }

            // Penalty and own goals get a smaller label (6.25em) than every other goal type (7em).
            val textHeight = when(event.goalType){
                GoalType.PENALTY_GOAL, GoalType.OWN_GOAL -> {6.25.em}
                else -> 7.em
            }

            // Placed after the image so it draws on top; it is anchored bottom-centre and lifted
            // 5dp, and a retracted goal gets a line-through.
            highlightsHelper.HighlightsTextLarge(
                text = highlightsHelper.getGoalText(event.goalType, event.retracted).uppercase(),
                modifier = Modifier.padding(top = 0.dp).offset(y = (-5).dp).align(Alignment.BottomCenter),
                isFcb = isFcb,
                size = textHeight,
                decoration = if(event.retracted) TextDecoration.LineThrough else null
            )
            // No align modifier, so the Box's TopStart alignment applies; padding is inside the
            // 24dp size, leaving a 16dp by 14dp area for the icon.
            highlightsHelper.HighlightsIcon(
                icon = iconHelper.getGoalIcon(event.goalType, event.retracted),
                tint = true,
                isFcb = isFcb,
                modifier = Modifier
                        .size(24.dp)
                        .padding(top = 10.dp, start = 8.dp)
            )
        }
    }

    /**
     * Same layered layout as GoalWithImage for a shootout attempt, but with a different GIF
     * placeholder, a fixed localized penalty label at 6.25em, no strike-through and an icon chosen
     * from shootOutHit.
     */
    @Composable
    fun ShootOutWithImage(
        event: HighlightsTickerEvent.Shootout,
        isFcb: Boolean,
        minute: String
    ){
        Timber.d("===== GOAL =====")

        Timber.d("isFcbEvent:${event.isFcbEvent}")
        Timber.d("headline:${event.headline}")
        Timber.d("comment:${event.comment}")
        Timber.d("scorer:${event.scorer.name}")
        Timber.d("team:${event.scorer.team.name}")
        Timber.d("image:${event.scorer.image}")
        Timber.d("gif:${event.scorer.gif}")

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            if(event.scorer.gif.isNullOrEmpty()){
            // Runs when gif is null or empty; the image, gradient and Fit scaling match the static
            // branch of GoalWithImage.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(event.scorer.image)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp)
                        .drawWithCache {
                            val gradient = Brush.verticalGradient(
                                    colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                                    startY = size.height / 3,
                                    endY = size.height
                            )
                            onDrawWithContent{
                                drawContent()
                                drawRect(
                                        brush = gradient,
                                        blendMode = BlendMode.Multiply
                                )
                        }
                    },
                placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                contentScale = ContentScale.Fit
            )
            }else{
                val context = LocalContext.current

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(event.scorer.gif)
                        .decoderFactory(ImageDecoderDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder_musiala_gif),
                    contentScale = ContentScale.Crop
                )
            }

            // Unlike the goal label, this text never depends on retraction or goal type.
            highlightsHelper.HighlightsTextLarge(
                text = FcbLocalization.localized("penalty").uppercase(),
                modifier = Modifier.padding(top = 0.dp).offset(y = (-5).dp).align(Alignment.BottomCenter),
                isFcb = isFcb,
                size = 6.25.em
            )
            highlightsHelper.HighlightsIcon(
                icon = iconHelper.getShotIcon(event.shootOutHit),
                tint = true,
                isFcb = isFcb,
                modifier = Modifier
                        .size(24.dp)
                        .padding(top = 10.dp, start = 8.dp)
            )
        }
    }

    /**
     * Imageless goal entry: icon, goal label, then scorer name, emitted as siblings for the
     * caller's layout to arrange.
     */
    @Composable
    fun Goal(
        event: HighlightsTickerEvent.Goal,
        isFcb: Boolean,
    ){
        Timber.d("===== GOAL =====")

        Timber.d("isFcbEvent:${event.isFcbEvent}")
        Timber.d("headline:${event.headline}")
        Timber.d("comment:${event.comment}")
        Timber.d("scorer:${event.scorer.name}")
        Timber.d("team:${event.scorer.team.name}")
        Timber.d("image:${event.scorer.image}")
        Timber.d("gif:${event.scorer.gif}")

        highlightsHelper.HighlightsIcon(
            icon = iconHelper.getGoalIcon(event.goalType, event.retracted),
            tint = true,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )

        // Same size rule as GoalWithImage: 6.25em for penalty and own goals, 7em otherwise.
        val textHeight = when(event.goalType){
            GoalType.PENALTY_GOAL, GoalType.OWN_GOAL -> {6.25.em}
            else -> 7.em
        }
        // Only an explicit false replaces the size, for every goal type, e.g. a penalty goal drops
        // from 6.25em to 5.75em and a regular goal from 7em to 5.75em.
        val adjustedTextHeight = if(event.isFcbEvent == false) 5.75.em else textHeight

        // The line-through marks a retracted goal; the text itself also comes from getGoalText
        // with the retracted flag.
        highlightsHelper.HighlightsTextLarge(
            text = highlightsHelper.getGoalText(event.goalType, event.retracted).uppercase(),
            modifier = Modifier.padding(top = 0.dp).offset(y = (-5).dp),
            isFcb = isFcb,
            size = adjustedTextHeight,
            decoration = if(event.retracted) TextDecoration.LineThrough else null
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.scorer.name.toString().uppercase(),
            modifier = Modifier,
            isFcb = isFcb
        )
    }

    /**
     * Card entry: the card icon, the player name in bold and a localized card label; the caller's
     * modifier applies only to the name text.
     */
    @Composable
    fun PenaltyCard(
        event: HighlightsTickerEvent.Card,
        isFcb: Boolean,
        modifier: Modifier
    ){
        // tint is false so the card drawable keeps its own colours instead of the isFcb tint.
        highlightsHelper.HighlightsIcon(
            icon = iconHelper.getCardIcon(event.cardType),
            tint = false,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.playerCard.name.toString().uppercase(),
            modifier = modifier,
            isFcb = isFcb,
            weight = FontWeight.Bold
        )
        // As an expression, this when must cover every CardType value, so adding a value fails
        // compilation here; UNKNOWN__ yields an empty string, so the medium text line shows
        // nothing.
        val cardLocalization = when(event.cardType){
            CardType.YELLOW -> {FcbLocalization.localized("yellow_card").uppercase()}
            CardType.RED -> {FcbLocalization.localized("red_card").uppercase()}
            CardType.YELLOW_RED -> {FcbLocalization.localized("yellow_red_card").uppercase()}
            CardType.UNKNOWN__ -> {""}
        }
        highlightsHelper.HighlightsTextMedium(
            text = cardLocalization,
            modifier = Modifier,
            isFcb = isFcb,
            weight = FontWeight.Normal
        )
    }

    /**
     * Imageless shootout entry: an icon picked from whether the attempt hit, a fixed penalty label
     * at 6.25em and the scorer name.
     */
    @Composable
    fun ShootOut(
        event: HighlightsTickerEvent.Shootout,
        isFcb: Boolean,
    ){
        Timber.d("===== SHOOTOUT =====")

        Timber.d("isFcbEvent:${event.isFcbEvent}")
        Timber.d("headline:${event.headline}")
        Timber.d("comment:${event.comment}")
        Timber.d("scorer:${event.scorer.name}")
        Timber.d("team:${event.scorer.team.name}")

        highlightsHelper.HighlightsIcon(
            icon = iconHelper.getShotIcon(event.shootOutHit),
            tint = true,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )

        // This call passes no decoration, so the label is never struck through.
        highlightsHelper.HighlightsTextLarge(
            text = FcbLocalization.localized("Penalty").uppercase(),
            modifier = Modifier.padding(top = 0.dp).offset(y = (-5).dp),
            isFcb = isFcb,
            size = 6.25.em
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.scorer.name.toString().uppercase(),
            modifier = Modifier,
            isFcb = isFcb
        )
    }

    /**
     * Substitution entry: a fixed substitution icon, then the incoming player in bold above the
     * outgoing player in normal weight.
     */
    @Composable
    fun Substitution(
        event: HighlightsTickerEvent.Substitution,
        isFcb: Boolean,
    ){
        highlightsHelper.HighlightsIcon(
            icon = R.drawable.substitutions,
            tint = true,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )
        // Adds 3dp between the icon and the names when the caller stacks them vertically.
        Spacer(modifier = Modifier.height(3.dp))
        // Both names share a 2.75em line height so the two lines sit at even spacing; only the
        // weight tells joining from leaving.
        highlightsHelper.HighlightsTextSmall(
            text = event.playerJoin.name.toString().uppercase(),
            modifier = Modifier,
            isFcb = isFcb,
            lineHeight = 2.75.em,
            weight = FontWeight.Bold
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.playerLeave.name.toString().uppercase(),
            modifier = Modifier,
            isFcb = isFcb,
            lineHeight = 2.75.em
        )
    }

    /**
     * VAR entry: a fixed icon and the event headline; the caller's modifier applies only to the
     * text.
     */
    @Composable
    fun Var(
        event: HighlightsTickerEvent.Var,
        isFcb: Boolean,
        modifier: Modifier
    ){
        highlightsHelper.HighlightsIcon(
            icon = R.drawable.varevent,
            tint = true,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.headline.uppercase(),
            modifier = modifier,
            isFcb = isFcb
        )
    }

    /**
     * Whistle entry: the icon depends on the match period when one is given, followed by the
     * headline in medium text.
     */
    @Composable
    fun Whistle(
        event: HighlightsTickerEvent.Whistle,
        isFcb: Boolean,
        modifier: Modifier
    ){
        // With a period, IconHelper picks the period-specific drawable; without one, the generic
        // whistle drawable is used.
        val id = if(event.matchPeriod != null){
            iconHelper.getWhistleIcon(event.matchPeriod)
        }else{
            R.drawable.whistle
        }

        highlightsHelper.HighlightsIcon(
            icon = id,
            tint = true,
            isFcb = isFcb,
            modifier = Modifier.size(30.dp)
        )
        // Adds 5dp between the icon and the headline, slightly more than the substitution entry's
        // 3dp.
        Spacer(modifier = Modifier.height(5.dp))
        highlightsHelper.HighlightsTextMedium(
            text = event.headline.uppercase().uppercase(),
            modifier = modifier,
            isFcb = isFcb
        )
    }
}
