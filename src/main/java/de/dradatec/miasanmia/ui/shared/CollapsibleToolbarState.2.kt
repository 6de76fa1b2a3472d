package de.dradatec.miasanmia.ui.shared

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Preview
@Composable
private fun Preview() = AppTheme {
}

/**
 * A composable that makes a toolbar collapsible
 *
 * The content here is always following the toolbar
 *
 * @param [toolbar] provides an [CollapsibleToolbarScope]
 */
@Composable
fun CollapsibleToolbar(
    state: CollapsibleToolbarState,
    modifier: Modifier = Modifier,
    toolbar: @Composable CollapsibleToolbarScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = CollapsibleToolbarScope(state)
    // Nested scrolling inside content reaches the state's connection through this outer Box.
    Box(
        modifier = modifier.nestedScroll(state.nestedScrollConnection),
    ) {
        // Clipping keeps toolbar content inside the current collapsed height, and
        // propagateMinConstraints makes it fill at least that height.
        Box(
            modifier = Modifier
                .clipToBounds()
                .height(state.currentInDp),
            propagateMinConstraints = true,
        ) {
            with(scope) {
                toolbar()
            }
        }
        // Padding by the same current height keeps content directly below the toolbar as it
        // collapses.
        Box(
            modifier = Modifier.padding(top = state.currentInDp),
        ) {
            content()
        }
    }
}

@Composable
fun rememberCollapsibleToolbarState(
    minHeight: Dp = 0.dp,
    maxHeight: Dp,
    mode: ExtensionMode = ExtensionMode.First,
    initialOffset: Dp,
): CollapsibleToolbarState {
    val density = LocalDensity.current
    // Only a change in minHeight or maxHeight recreates the state. A later change to mode,
    // initialOffset or density leaves it as it is.
    return rememberSaveable(
        minHeight,
        maxHeight,
        stateSaver = CollapsibleToolbarState.Saver,
    ) {
        with(density) {
            CollapsibleToolbarState(
                minHeightPx = minHeight.toPx(),
                maxHeightPx = maxHeight.toPx(),
                mode = mode,
                initialOffset = initialOffset.toPx(),
            )
        }
    }
}

@Composable
fun rememberCollapsibleToolbarState(
    minHeight: Dp = 0.dp,
    maxHeight: Dp,
    mode: ExtensionMode = ExtensionMode.First,
    @FloatRange fraction: Float = 1f,
): CollapsibleToolbarState {
    val density = LocalDensity.current
    val minHeightPx = with(density) { minHeight.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }
    // Keyed only on minHeight and maxHeight, so changing mode or fraction later keeps the existing
    // state, while changing either height discards the saved offset and starts over from fraction.
    return rememberSaveable(
        minHeight, maxHeight,
        stateSaver = CollapsibleToolbarState.Saver,
    ) {
        CollapsibleToolbarState(
            minHeightPx = minHeightPx,
            maxHeightPx = maxHeightPx,
            mode = mode,
            initialOffset = lerp(minHeightPx, maxHeightPx, fraction),
        )
    }
}
