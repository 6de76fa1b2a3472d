package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.composables.core.BottomSheetScope
import com.composables.core.DragIndication

import de.dradatec.miasanmia.R

/**
 * A helper class for easily adding reusable content to a specific bottom sheet
 *
 * @property bottomSheetScope The original scope that indicates the specific BottomSheet
 * @property onDismiss A callback, that will be invoked upon close the specific BottomSheet through the close-button
 * @property settings [BottomSheetSettings] for the specific BottomSheet
 * @property colors [BottomSheetColors] for the specific BottomSheet
 * @property sizes [BottomSheetSizes] for the specific BottomSheet
 */
class AppBottomSheetScope(
    val bottomSheetScope: BottomSheetScope,
    val onDismiss: () -> Unit,
    val settings: BottomSheetSettings,
    val colors: BottomSheetColors,
    val sizes: BottomSheetSizes,
) {

    /**
     * Draws the DragIndicator
     */
    @Composable
    fun DragIndicator(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(50),
        color: Color = colors.dragIndicator,
        width: Dp = sizes.dragIndicatorWidth,
        height: Dp = sizes.dragIndicatorHeight,
    ) {
        // Clip comes before background so the fill stays inside the shape; RoundedCornerShape(50)
        // rounds each corner by half the smaller side, giving a pill.
        bottomSheetScope.DragIndication(
            modifier
                .clip(shape)
                .background(color)
                .width(width)
                .height(height),
        )
    }

    /**
     * Draws the close-button
     */
    @Composable
    fun CloseButton(modifier: Modifier = Modifier) {
        // The button only calls onDismiss; whether the sheet actually closes is up to that
        // callback.
        IconButton(
            onDismiss,
            modifier = modifier,
        ) {
            // The tint replaces the drawable's own colors with colors.closeIcon. The description
            // is what accessibility services read out.
            Image(
                painter = painterResource(R.drawable.ic_widgets_close),
                contentDescription = "close bottom sheet",
                modifier = Modifier.size(sizes.closeIcon),
                colorFilter = ColorFilter.tint(colors.closeIcon),
            )
        }
    }
}
