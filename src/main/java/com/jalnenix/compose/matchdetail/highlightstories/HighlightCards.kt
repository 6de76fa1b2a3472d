/*
 * Renders the content of highlight ticker cards for goals, cards, shoot-out penalties,
 * substitutions, VAR items and whistles. Each card is a composable that places an icon and
 * uppercase text through HighlightsHelper, with the icons picked by IconHelper. The two WithImage
 * variants wrap everything in a full-size Box. A scorer GIF, when present, is cropped to fill that
 * Box; otherwise a still image is fitted below a 24dp top inset and darkened by a gradient. In
 * both cases the headline and a small icon are drawn over the picture. Every method takes isActive
 * to switch to light text and sizeFactor to scale icons and text, and font sizes are also
 * multiplied by the emFactor given at construction.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import android.os.Build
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
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import com.jalnenix.fcb.R
import com.jalnenix.fcb.utils.Tools
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import java.util.Locale

/**
 * emFactor multiplies every em font size chosen in this class. It is also passed to
 * HighlightsHelper when that helper is created, so the helper keeps the value it had at
 * construction.
 */
internal class HighlightCards(private var emFactor: Float, private var scale: Float) {

    private val iconHelper = IconHelper()

    /**
     * Built once per HighlightCards instance from the constructor's emFactor.
     */
    private val highlightsHelper = HighlightsHelper(emFactor)

    @Composable
    fun GoalWithImage(event: HighlightsTickerEvent.Goal, isActive: Boolean, minute: String, sizeFactor: Float) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val gif = event.scorer.gif
            // isNullOrEmpty sends both a null and an empty gif value to the still-image branch.
            if (!gif.isNullOrEmpty()) {
                // The third argument grows with the device category: 200 on phones, 400 on
                // portrait tablets and 600 on landscape tablets. This when is an expression over
                // the category, so it must cover every case, and a new category needs a branch
                // here and in the three copies below.
                val image = rememberOptimizedUrl(
                    ImageSource.of(
                        event.scorer.gif
                    ),
                    TransformationPreset.Original,
                    when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> 200
                        DeviceCategory.TabletPortrait -> 400
                        DeviceCategory.TabletLandscape -> 600
                    }
                )
                val imageLoader = LocalContext.current
                val context = ImageRequest.Builder(imageLoader)
                    .data(image)
                    .apply {
                        // The GIF decoder factory is attached only on API 28 (Android 9) and
                        // above. On older devices the request keeps the loader's default decoders.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            decoderFactory(GifDecoder.Factory())
                        }
                    }
                    .build()

                // Crop fills the whole Box with the animation and cuts off any edges whose aspect
                // ratio differs from the Box.
                AsyncImage(
                    model = context,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                    contentScale = ContentScale.Crop
                )
            } else {
                val image = rememberOptimizedUrl(
                    ImageSource.of(
                        event.scorer.image
                    ),
                    TransformationPreset.Original,
                    when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> 200
                        DeviceCategory.TabletPortrait -> 400
                        DeviceCategory.TabletLandscape -> 600
                    }
                )
                val imageLoader = LocalContext.current
                val context = ImageRequest.Builder(imageLoader)

                AsyncImage(
                    model = with(Tools) {
                        // ensureLegacyCompatibility is an extension on the request builder,
                        // reached through with(Tools), and it runs before build.
                        context.data(image).ensureLegacyCompatibility()
                    }.build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp)
                        .drawWithCache {
                            // drawWithCache rebuilds this brush only when the size changes. The
                            // brush stays transparent down to a third of the height and reaches
                            // 50% black at the bottom; for a 300px tall image, the shading starts
                            // at 100px.
                            val gradient = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                                startY = size.height / 3,
                                endY = size.height
                            )
                            onDrawWithContent {
                                // The content must be drawn first so that the Multiply rectangle
                                // darkens the image instead of being covered by it.
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.Multiply)
                            }
                        },
                    placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                    contentScale = ContentScale.Fit
                )
            }
            // Penalty goals and own goals get a smaller headline. At emFactor 0.8 they use 5em,
            // while other goal types use 5.6em.
            val textSize = when (event.goalType) {
                GoalType.PENALTY_GOAL, GoalType.OWN_GOAL -> 6.25.em * emFactor
                else -> 7.em * emFactor
            }
            // Aligned to the bottom centre of the Box and lifted by 5dp, so the text sits over the
            // darkest part of the gradient. Retracted goals are struck through.
            highlightsHelper.HighlightsTextLarge(
                text = highlightsHelper.getGoalText(event.goalType, event.retracted)
                    .uppercase(),
                modifier = Modifier
                    .padding(top = 0.dp)
                    .offset(y = -5.dp)
                    .align(Alignment.BottomCenter),
                scale = sizeFactor,
                useLightText = isActive,
                decoration = if (event.retracted) TextDecoration.LineThrough else null,
                fontSize = textSize
            )
            // With no align, the icon takes the Box's TopStart position. The padding comes after
            // the size, so it sits inside the size bound: at sizeFactor 1, the 24dp box leaves 16
            // by 14 dp.
            highlightsHelper.HighlightsIcon(
                iconRes = iconHelper.getGoalIcon(event.goalType, event.retracted),
                tinted = true,
                useLightText = isActive,
                modifier = Modifier
                    .size(24.dp * sizeFactor)
                    .offset(y = 2.5.dp)
                    .padding(start = 8.dp, top = 10.dp)
            )
        }
    }

    /**
     * Emits the icon, headline and scorer name as siblings with no container of its own. The
     * caller's layout decides how they stack, and the call order is the visual order.
     */
    @Composable
    fun Goal(event: HighlightsTickerEvent.Goal, isActive: Boolean, sizeFactor: Float) {
        highlightsHelper.HighlightsIcon(
            iconRes = iconHelper.getGoalIcon(event.goalType, event.retracted),
            tinted = true,
            useLightText = isActive,
            modifier = Modifier.size(30.dp * sizeFactor)
        )
        // A 30dp icon at sizeFactor 1.5 becomes 45dp. The headline size depends on goal type
        // exactly as in the image variant.
        val textSize = when (event.goalType) {
            GoalType.PENALTY_GOAL, GoalType.OWN_GOAL -> 6.25.em * emFactor
            else -> 7.em * emFactor
        }
        // isFcbEvent == false holds only for an explicit false. Such events use 5.75em times
        // emFactor whatever the goal type, while null and true keep the goal-type size.
        highlightsHelper.HighlightsTextLarge(
            text = highlightsHelper.getGoalText(event.goalType, event.retracted).uppercase(),
            modifier = Modifier
                .padding(top = 0.dp)
                .offset(y = -5.dp),
            scale = sizeFactor,
            useLightText = isActive,
            decoration = if (event.retracted) TextDecoration.LineThrough else null,
            fontSize = if (event.isFcbEvent == false) 5.75.em * emFactor else textSize
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.scorer.name.toString().uppercase(),
            modifier = Modifier,
            useLightText = isActive,
            scale = sizeFactor
        )
    }

    /**
     * Shows the card icon, the player's name in bold and the localized card label. A retracted
     * card changes the icon choice and strikes through only the label.
     */
    @Composable
    fun PenaltyCard(
        event: HighlightsTickerEvent.Card,
        isActive: Boolean,
        modifier: Modifier,
        sizeFactor: Float
    ) {
        // Unlike every other icon in this class, the card drawable is passed with tinted set to
        // false.
        highlightsHelper.HighlightsIcon(
            iconRes = iconHelper.getCardIcon(event.cardType, event.retracted),
            tinted = false,
            useLightText = isActive,
            modifier = Modifier.size(30.dp * sizeFactor)
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.playerCard.name.toString().uppercase(),
            modifier = Modifier,
            fontWeight = FontWeight.Bold,
            useLightText = isActive,
            scale = sizeFactor
        )
        highlightsHelper.HighlightsTextMedium(
            text = when (event.cardType) {
                CardType.YELLOW -> FcbLocalization.localized("yellow_card").uppercase()
                CardType.RED -> FcbLocalization.localized("red_card").uppercase()
                CardType.YELLOW_RED -> FcbLocalization.localized("yellow_red_card").uppercase()
                CardType.UNKNOWN__ -> ""
            },
            modifier = Modifier,
            fontWeight = FontWeight.Normal,
            useLightText = isActive,
            scale = sizeFactor,
            decoration = if (event.retracted) TextDecoration.LineThrough else null
        )
    }

    /**
     * A shoot-out attempt without a picture. The icon follows shootOutHit, and the headline always
     * uses the fixed 6.25em size, for example 5em at emFactor 0.8.
     */
    @Composable
    fun ShootOut(event: HighlightsTickerEvent.Shootout, isActive: Boolean, sizeFactor: Float) {
        highlightsHelper.HighlightsIcon(
            iconRes = iconHelper.getShotIcon(event.shootOutHit),
            tinted = true,
            useLightText = isActive,
            modifier = Modifier.size(30.dp * sizeFactor)
        )
        val textSize = 6.25.em * emFactor
        highlightsHelper.HighlightsTextLarge(
            text = FcbLocalization.localized("Penalty").uppercase(),
            modifier = Modifier
                .padding(top = 0.dp)
                .offset(y = -5.dp),
            scale = sizeFactor,
            useLightText = isActive,
            fontSize = textSize
        )
        highlightsHelper.HighlightsTextSmall(
            text = event.scorer.name.toString().uppercase(),
            modifier = Modifier,
            useLightText = isActive,
            scale = sizeFactor
        )
    }

    /**
     * Uses the same layout as GoalWithImage for a shoot-out attempt: a GIF or still image of the
     * scorer, the penalty headline at the bottom and the shootOutHit icon at the top left.
     */
    @Composable
    fun ShootOutWithImage(
        event: HighlightsTickerEvent.Shootout,
        isActive: Boolean,
        minute: String,
        sizeFactor: Float
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val gif = event.scorer.gif
            if (!gif.isNullOrEmpty()) {
                val image = rememberOptimizedUrl(
                    ImageSource.of(
                        event.scorer.gif
                    ),
                    TransformationPreset.Original,
                    when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> 200
                        DeviceCategory.TabletPortrait -> 400
                        DeviceCategory.TabletLandscape -> 600
                    }
                )
                val imageLoader = LocalContext.current
                val context = ImageRequest.Builder(imageLoader)
                    .data(image)
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            decoderFactory(GifDecoder.Factory())
                        }
                    }
                    .build()

                // The GIF branch uses a different placeholder drawable from the still-image
                // branch.
                AsyncImage(
                    model = context,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder_musiala_gif),
                    contentScale = ContentScale.Crop
                )
            } else {
                val image = rememberOptimizedUrl(
                    ImageSource.of(
                        event.scorer.image
                    ),
                    TransformationPreset.Original,
                    when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> 200
                        DeviceCategory.TabletPortrait -> 400
                        DeviceCategory.TabletLandscape -> 600
                    }
                )
                val imageLoader = LocalContext.current
                val context = ImageRequest.Builder(imageLoader)

                AsyncImage(
                    model = context
                        .data(image)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp)
                        .drawWithCache {
                            // Same gradient as the goal card: transparent for the top third of the
                            // height, darkening to 50% black at the bottom, applied with Multiply
                            // after the content is drawn.
                            val gradient = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                                startY = size.height / 3,
                                endY = size.height
                            )
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.Multiply)
                            }
                        },
                    placeholder = painterResource(R.drawable.placeholder_jamal_musiala),
                    contentScale = ContentScale.Fit
                )
            }
            // There is no goal-type distinction here; every shoot-out headline uses 6.25em times
            // emFactor.
            val textSize = 6.25.em * emFactor
            highlightsHelper.HighlightsTextLarge(
                text = FcbLocalization.localized("penalty").uppercase(),
                modifier = Modifier
                    .padding(top = 0.dp)
                    .offset(y = -5.dp)
                    .align(Alignment.BottomCenter),
                scale = sizeFactor,
                useLightText = isActive,
                fontSize = textSize
            )
            // Placed at the top left by the Box alignment, and sized and padded exactly like the
            // goal icon.
            highlightsHelper.HighlightsIcon(
                iconRes = iconHelper.getShotIcon(event.shootOutHit),
                tinted = true,
                useLightText = isActive,
                modifier = Modifier
                    .size(24.dp * sizeFactor)
                    .offset(y = 2.5.dp)
                    .padding(start = 8.dp, top = 10.dp)
            )
        }
    }

    /**
     * Shows the icon, then a 3dp gap, then the incoming player in bold above the outgoing player
     * in regular weight.
     */
    @Composable
    fun Substitution(
        event: HighlightsTickerEvent.Substitution,
        isActive: Boolean,
        sizeFactor: Float
    ) {
        highlightsHelper.HighlightsIcon(
            iconRes = R.drawable.substitutions,
            tinted = true,
            useLightText = isActive,
            modifier = Modifier.size(30.dp * sizeFactor)
        )

        // Item Player Sub
        Spacer(modifier = Modifier.height(3.dp))
        highlightsHelper.HighlightsTextSmall(
            modifier = Modifier,
            scale = sizeFactor,
            useLightText = isActive,
            text = event.playerJoin.name.toString().uppercase(),
            fontWeight = FontWeight.Bold
        )
        highlightsHelper.HighlightsTextSmall(
            modifier = Modifier,
            scale = sizeFactor,
            useLightText = isActive,
            text = event.playerLeave.name.toString().uppercase()
        )
    }

    /**
     * Only the headline receives the caller's modifier. The icon always uses its own size of 30dp
     * times sizeFactor.
     */
    @Composable
    fun Var(event: HighlightsTickerEvent.Var, isActive: Boolean, modifier: Modifier, sizeFactor: Float) {
        highlightsHelper.HighlightsIcon(
            iconRes = R.drawable.varevent,
            tinted = true,
            useLightText = isActive,
            modifier = Modifier.size(30.dp * sizeFactor)
        )

        // Item Var Event
        highlightsHelper.HighlightsTextSmall(
            text = event.headline.uppercase(),
            scale = sizeFactor,
            useLightText = isActive,
            modifier = modifier
        )
    }

    @Composable
    fun Whistle(
        event: HighlightsTickerEvent.Whistle,
        isActive: Boolean,
        modifier: Modifier,
        sizeFactor: Float
    ) {
        // A null matchPeriod skips the icon lookup and falls back to the generic whistle drawable.
        val icon = event.matchPeriod?.let { iconHelper.getWhistleIcon(matchPeriod = it) }
            ?: R.drawable.whistle

        highlightsHelper.HighlightsIcon(
            iconRes = icon,
            useLightText = isActive,
            tinted = true,
            modifier = Modifier.size(30.dp * sizeFactor)
        )

        // Item Head Line with Whistle Event
        Spacer(modifier = Modifier.height(5.dp))
        // Only the headline gets the caller's modifier, so a modifier from the caller cannot move
        // or resize the icon.
        highlightsHelper.HighlightsTextMedium(
            text = event.headline.uppercase().uppercase(),
            useLightText = isActive,
            scale = sizeFactor,
            modifier = modifier
        )
    }
}
