/*
 * Draws a rounded, clickable player card. An optional background image from a complete URL sits at
 * the bottom. The headshot is layered over it, with the shirt number top-left and the name
 * bottom-left. A tap passes the player id and full name to the actions.
 */
package de.dradatec.miasanmia.ui.contentblocks.membershowcase

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.shared.aspectRatio
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Preview using dummy state, no background URL, a width hint of 1200 and no-op actions.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        MemberShowcase(
            state = MemberShowcaseState.dummy,
            complete = null,
            placeholder = 1200,
            actions = MemberShowcaseActions.empty,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * complete is the optional background image URL. placeholder is passed as availableWidth to both
 * images. color tints both texts.
 */
@Composable
fun MemberShowcase(
    state: MemberShowcaseState,
    complete: UrlString.Complete?,
    placeholder: Int?,
    actions: MemberShowcaseActions,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
) {
    // The same preset sizes the outer box and transforms the headshot, so the headshot matches the
    // card's proportions.
    val imagePreset = TransformationPreset.Ratio_9x12

    Box(modifier.aspectRatio(imagePreset), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = { actions.onClick(state.playerId, state.name.value) },)
                .clip(RoundedCornerShape(AppTheme.spacing.small))
                .let {
                    // Previews get a brown fill and cards without a background URL get gray.
                    // Otherwise no fill is set, because the background image covers the box.
                    when {
                        AppTheme.isPreview -> it.background(Color(0xFF8B4513))
                        complete == null -> it.background(Color.Gray)
                        else -> it
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared before the headshot so it is drawn underneath it. It fills the box width at
            // the original transformation.
            if (complete != null) {
                Image(
                    image = ImageSource.of(complete.raw),
                    transformationPreset = TransformationPreset.Original,
                    availableWidth = placeholder,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            Image(
                image = state.image,
                transformationPreset = imagePreset,
                availableWidth = placeholder,
                modifier = Modifier
                    .fillMaxSize(),
            )

            // Drawn after both images so the number stays visible on top of them.
            Text(
                text = state.shirtNumber,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = AppTheme.spacing.medium + AppTheme.spacing.small, top = AppTheme.spacing.medium),
                color = color,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
            )

            val firstname = state.name.firstName
            // An empty last name becomes null, so the name falls back to a single line.
            val surname = state.name.lastName.takeIf { it.isNotEmpty() }
            // With firstName "Jan" and lastName "Berg", this gives "Jan\nBerg". With an empty
            // lastName, it gives state.name.value unchanged.
            val text = surname?.let { "$firstname\n$it" } ?: state.name.value
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = AppTheme.spacing.medium + AppTheme.spacing.small, bottom = AppTheme.spacing.medium),
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
