/*
 * Renders one image content block as a column: an optional title row, the clipped image, then an
 * optional metadata caption. The title row and its spacer appear only when both titleContent and
 * state.title are non-null. The image zoom follows the progress lambda, and number is passed
 * through as the available width.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun Image(
    state: ImageState,
    number: Int?,
    actions: ImageActions,
    modifier: Modifier = Modifier,
    @FloatRange progress: () -> Float = { 0f },
    textStyles: ImageTextStyles = ImageDefaults.imageTextStyles(),
    sizes: ImageSizes = ImageDefaults.imageSizes(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = { Text(text = it) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Providing textStyles.title as LocalTextStyle lets the default title lambda's
                // plain Text, or any custom Text, pick up the title style without passing it in.
                CompositionLocalProvider(
                    LocalTextStyle provides textStyles.title,
                    content = {
                        titleContent(state.title)
                    },
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        }

        // The clip is applied outside the scale, so the zoomed image stays cut to the unscaled
        // shape. lerp does not clamp: progress 0 gives 1f, 0.5 gives 1.15f and 1 gives 1.3f, while
        // values outside 0..1 extrapolate. progress() is read here during composition.
        de.dradatec.miasanmia.ui.contentblocks.shared.Image(
            modifier =
                Modifier
                    .clip(ImageDefaults.shape)
                    .scale(lerp(1f, 1.3f, progress())),
            image = state.image,
            transformationPreset = sizes.transformationPreset,
            availableWidth = number,
            contentScale = ContentScale.Crop,
            onClick = actions.onClick,
        )
        // The caption appears only when the image has metadata. clearAndSetSemantics hides it from
        // accessibility services.
        state.image.getMetadata()?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.clearAndSetSemantics {},
                text = it,
                style = textStyles.metadata,
            )
        }
    }
}
