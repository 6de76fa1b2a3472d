package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

import coil3.compose.AsyncImage

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.stages.hero.dpToPx
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

// Home and away logos with their names, and the score or kick-off text between them;
// sizes, spacing and colours follow the collapse progress.
@Composable
fun Emblems(
    matchState: StageMatchState,
    home: StageTeam,
    away: StageTeam,
    startLogoSize: Dp,
    finished: Boolean,
    progress: () -> Float,
    modifier: Modifier = Modifier
) {
    val emblemsStartSpacing = 10.dp
    // Finished stages widen the logo columns' upper bound by 50.dp.
    val extendedSpacing = if (finished) 50.dp else 0.dp

    // animateFloatAsState eases toward each new target, so the fade trails progress. Alpha on
    // graphicsLayer changes without a relayout.
    val logoTextAlphaProvider by animateFloatAsState(
        targetValue = lerp(0f, 1f, 0.8f, 0.9f, progress()),
        label = "logoTextAlpha"
    )
    val logoWeightProvider by animateDpAsState(
        targetValue = lerp(40.dp, 80.dp + extendedSpacing, 0f, 0.8f, progress()),
        label = "logoColumnWidth"
    )
    val logoSizeProvider by animateDpAsState(
        targetValue = lerp(startLogoSize, 70.dp, progress()),
        label = "logoSize"
    )
    // The logo drops from 6.dp to 0.dp top offset. At progress 0.5 it is 3.dp.
    val logoOffsetProvider by animateDpAsState(
        targetValue = lerp(6.dp, 0.dp, progress()),
        label = "logoTopPadding"
    )

    // Score column width goes from 70.dp to 130.dp. At progress 0.5 it is 100.dp.
    val scoreWeightProvider by animateDpAsState(
        targetValue = lerp(70.dp, 130.dp, progress()),
        label = "logoTopPadding"
    )

    // Names are capped at 14 characters, falling back to shortName when nameWithMaxChars returns
    // null.
    val homeNameProvider = (home.nameWithMaxChars(14) ?: home.shortName)
    val awayNameProvider = (away.nameWithMaxChars(14) ?: away.shortName)

    val textColor = Color.White
    val textStyle = TextStyle(color = textColor)

    // The kick-off date shows only while progress is below 0.5; past that a pre-match reads "VS"
    // and its size moves to the larger range. At 0.4 the size is lerp(12.sp, 20.sp, 0.4) =
    // 15.2.sp, and at 0.5 it is lerp(18.sp, 36.sp, 0.5) = 27.sp.
    val preMatch = (matchState is StageMatchState.PreMatch) && progress() < 0.5f
    val scoreText = when (matchState) {
        is StageMatchState.PreMatch -> if (preMatch) {
            // Err carries a range, shown as "start - endInclusive" dates. An Ok with a null value
            // shows empty text.
            when (val kickoff = matchState.matchKickoff) {
                is Ok -> kickoff.value?.getShortDate().orEmpty()
                is Err -> "${kickoff.error.start.getDate()} - ${kickoff.error.endInclusive.getDate()}"
            }
        } else {
            "VS"
        }

        is StageMatchState.Live,
        is StageMatchState.Interrupted,
        is StageMatchState.PostMatch -> "${home.score} : ${away.score}"

        is StageMatchState.Abandoned,
        is StageMatchState.Cancelled,
        is StageMatchState.Postponed -> "VS"
    }

    // Only a live score fades from globalRed to white. A finished stage uses the 0.25–0.35 window
    // arguments instead of 0–0.1.
    val scoreTextColor = when (matchState) {
        is StageMatchState.Live -> {
            if (finished) {
                lerp(AppColor.globalRed, Color.White, 0.25f, 0.35f, progress())
            } else {
                lerp(AppColor.globalRed, Color.White, 0f, 0.1f, progress())
            }
        }

        else -> Color.White
    }

    val scoreTextSizeProvider = if (preMatch) {
        lerp(12.sp, 20.sp, progress())
    } else {
        lerp(18.sp, 36.sp, progress())
    }

    // Spacing shrinks from 10.dp to 0 as progress rises. At 0.5 it is 5.dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = lerp(emblemsStartSpacing, 0.dp, progress())
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Both logo columns use the same width expression, so the score column stays centred
        // between them.
        Column(
            modifier = Modifier.width(logoWeightProvider + 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is requested at the current animated logo size in pixels, so the requested
            // size follows the animation.
            AsyncImage(
                model = rememberOptimizedUrl(
                    home.logo,
                    TransformationPreset.Original,
                    logoSizeProvider.dpToPx().toInt()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = logoOffsetProvider)
                    .size(logoSizeProvider),
                placeholder = if (AppTheme.isPreview) painterResource(R.drawable.fcb_logo) else null
            )
            // This gap stays a fixed 10.dp while the row spacing shrinks.
            Spacer(modifier = Modifier.height(emblemsStartSpacing))
            Text(
                modifier = Modifier
                    .graphicsLayer(
                        alpha = logoTextAlphaProvider,
                    )
                    .fillMaxWidth(),
                text = homeNameProvider.uppercase(),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = textStyle,
            )
        }
        // Padding and bias read progress() directly rather than an animated state, so they follow
        // progress at once. Bias 0 centres the score vertically in the row and -1 pins it to the
        // top.
        Column(
            modifier = Modifier
                .padding(top = lerp(0.dp, 30.dp, progress()))
                .align(BiasAlignment.Vertical(lerp(0f, -1f, progress())))
                .width(scoreWeightProvider),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .widthIn(min = 70.dp),
                text = scoreText,
                textAlign = TextAlign.Center,
                color = scoreTextColor,
                fontSize = scoreTextSizeProvider,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
            )
        }
        Column(
            modifier = Modifier.width(logoWeightProvider + 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = rememberOptimizedUrl(
                    away.logo,
                    TransformationPreset.Original,
                    logoSizeProvider.dpToPx().toInt()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = logoOffsetProvider)
                    .size(logoSizeProvider),
                placeholder = if (AppTheme.isPreview) painterResource(R.drawable.fcb_logo) else null
            )
            Spacer(modifier = Modifier.height(emblemsStartSpacing))
            Text(
                modifier = Modifier
                    .graphicsLayer(
                        alpha = logoTextAlphaProvider,
                    )
                    .fillMaxWidth(),
                text = awayNameProvider.uppercase(),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                style = textStyle,
            )
        }
    }
}
