/*
 * Renders the onboarding page where the user picks a squad, with one image card for each
 * OnboardingSquad entry. OnboardingTeamSelectionPage looks up each squad's image, builds a
 * localized title and a selectable modifier that reports taps through onTeamSelect. It hands the
 * cards to Frame, which picks the layout axis from the device category. Each TeamSelectionCard
 * only reads its selected flag and animates its border from it, so the selection state itself
 * lives with the caller.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import com.jalnenix.fcb.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfiguration
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.RotationDirection
import de.dradatec.miasanmia.tools.rotateLayout
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState

/**
 * Stacks content vertically on phones and portrait tablets, and side by side on landscape tablets,
 * using the same spacing in both cases.
 */
@Composable
private fun Frame(modifier: Modifier = Modifier, spacing: Dp, content: @Composable FrameScope.() -> Unit) {
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone,
        DeviceCategory.TabletPortrait -> Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // The column branch wraps its ColumnScope in Ok, so content can tell which layout it
            // is in.
            FrameScope(Ok(this)).content()
        }

        DeviceCategory.TabletLandscape -> Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row branch wraps its RowScope in Err instead, which is the other arm of the same
            // FrameScope wrapper.
            FrameScope(Err(this)).content()
        }
    }
}

/**
 * Draws a cropped image with a blurred, vertical title strip along its bottom-left edge, and a
 * white border that fades in while the card is selected.
 */
@Composable
private fun TeamSelectionCard(
    image: ImageSource,
    title: String,
    selected: Boolean,
    placeholderResId: Int?,
    modifier: Modifier = Modifier
) {
    // The border animation and the indicator's enter and exit transitions share this one 100 ms
    // spec, so they run in step.
    val spec = tween<Float>(durationMillis = 100)
    // Animates from 0 to 1 when the card becomes selected and back to 0 when it is deselected.
    val progress by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = spec,
        label = "progress"
    )

    val cardShape = RoundedCornerShape(4.dp)
    // The border width and alpha both follow the progress value. At progress 0.5 the border is 0.5
    // dp wide at alpha 0.5, and at 0 it has zero width and is fully transparent.
    val cardBorderWidth = lerp(0.dp, 1.dp, progress)
    // The border comes before the clip, so the image and strip drawn inside are cut to the same 4
    // dp rounded shape.
    val cardModifier = modifier
        .border(cardBorderWidth, color = Color.White.copy(alpha = progress), cardShape)
        .clip(cardShape)

    Box(modifier = cardModifier, contentAlignment = Alignment.TopStart) {
        // Each card keeps its own haze state, linking its image (the source) to the blur behind
        // its title strip.
        val hazeState = rememberHazeState()
        // If the caller passes no placeholder, the big player placeholder is used instead.
        Image(
            image = image,
            transformationPreset = TransformationPreset.Ratio_16x9,
            availableWidth = null,
            fullPlaceholder = placeholderResId ?: R.drawable.player_placeholder_big,
            modifier = Modifier
                .matchParentSize()
                .hazeSource(hazeState),
            contentScale = ContentScale.Crop
        )
        // The strip fills the card's height at the bottom-start corner and blurs the image behind
        // it with a 20% black tint. The 30% fallback tint is used when blurring is not available.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .hazeEffect(
                    hazeState,
                    style = HazeStyle(
                        backgroundColor = Color.Transparent,
                        tint = HazeTint(Color.Black.copy(alpha = 0.2f)),
                        blurRadius = 30.dp,
                        fallbackTint = HazeTint(Color.Black.copy(alpha = 0.3f))
                    )
                )
                .padding(12.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The title is laid out rotated counterclockwise, so it reads upward along the left
            // edge.
            Text(
                title,
                modifier = Modifier.rotateLayout(RotationDirection.CounterClockwise),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.Start
            )
        }

        // Selection indicator
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(AppTheme.spacing.medium),
            enter = fadeIn(spec, initialAlpha = 0f) + scaleIn(spec, initialScale = 0f),
            exit = fadeOut(spec, targetAlpha = 0f) + scaleOut(spec, targetScale = 0f)
        ) {

        }
    }
}

/**
 * Renders in three previews: the default device, a 1280x800 tablet in portrait, and the same
 * tablet in landscape.
 */
@Preview
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait"
)
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240"
)
@Composable
private fun Preview() {
    AppTheme {
    }
}

/**
 * Shows one selectable card for each squad and marks the one equal to selectedSquad. Tapping a
 * card calls onTeamSelect with that card's squad.
 */
@Composable
internal fun OnboardingTeamSelectionPage(
    squads: OnboardingConfiguration.BySquad<ImageSource>,
    selectedSquad: OnboardingSquad,
    onTeamSelect: (OnboardingSquad) -> Unit,
    placeholderResId: Int?,
    modifier: Modifier = Modifier
) {
    // Tablets get the large spacing between cards and phones get the medium spacing.
    val spacing: Dp = if (AppTheme.deviceCategory.isTablet) AppTheme.spacing.large else AppTheme.spacing.medium
    // selectableGroup lets accessibility services treat the cards as one set of mutually exclusive
    // choices.
    var finalModifier = modifier.selectableGroup()
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone,
        DeviceCategory.TabletPortrait -> Unit

        // Only the landscape row gets horizontal side padding. The column layouts keep the
        // incoming modifier as it is.
        DeviceCategory.TabletLandscape -> {
            finalModifier = finalModifier.padding(horizontal = AppTheme.spacing.side)
        }
    }
    Frame(modifier = finalModifier, spacing = spacing) {
        // Every enum entry gets a card, even when squads has no image for it; a missing image
        // falls back to ImageSource.empty.
        OnboardingSquad.entries.forEach { squad ->
            val card = squads[squad] ?: ImageSource.empty
            val isSelected = squad == selectedSquad
            // The exhaustive when over the enum means any new squad entry must be given a title
            // here before the code compiles.
            val title = when (squad) {
                OnboardingSquad.Men -> localize("onboarding_team_cardtitle_men", "Herren")
                OnboardingSquad.Women -> localize("onboarding_team_cardtitle_women", "Frauen")
            }
            // Keyed on both onTeamSelect and squad, so the click lambda keeps the same identity
            // across recompositions unless one of them changes.
            val action: () -> Unit = remember(onTeamSelect, squad) { { onTeamSelect(squad) } }
            // The selectable has no ripple indication, so visual feedback comes only from the
            // card's border animation. weight with fill = false lets a card take less than its
            // equal share while keeping the landscape aspect ratio.
            TeamSelectionCard(
                card, title, isSelected, placeholderResId,
                modifier = Modifier
                    .selectable(
                        selected = isSelected,
                        interactionSource = null,
                        indication = null,
                        role = Role.Button,
                        onClick = action
                    )
                    .weight(1f, fill = false)
                    .aspectRatio(DisplayFormat.Landscape.aspectRatio)
            )
        }
    }
}
