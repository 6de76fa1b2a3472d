/*
 * Keeps a collapsible toolbar's height in pixels as observable Compose state and changes it from
 * nested scroll deltas or a spring animation. CollapsibleToolbar hooks the state's scroll
 * connection onto its outer Box, sizes the toolbar slot to current and pushes the content down by
 * the same amount. The remember functions convert dp to pixels and keep the state across
 * recreation through its Saver.
 */
package de.dradatec.miasanmia.ui.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Stable
class CollapsibleToolbarState(
    val min: Float,
    val max: Float,
    val extensionMode: ExtensionMode,
    initial: Float,
) {
    /**
     * Only the starting value is clamped into min..max here, and coerceIn throws if min is greater
     * than max.
     */
    private val currentState = mutableFloatStateOf(initial.coerceIn(min, max))
    var current: Float
        get() = currentState.floatValue
        set(value) { currentState.floatValue = value }

    val currentInDp: Dp
        @Composable @ReadOnlyComposable @JvmName("getCurrentInDp")
        get() = with(LocalDensity.current) { current.toDp() }

    val nestedScrollConnection = when (extensionMode){
        ExtensionMode.First -> object: NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Takes the delta before the content scrolls: with min 0, max 200 and current 100,
                // a y of -150 clamps to 0, so -100 is reported consumed and the content gets the
                // remaining -50.
                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                return Offset(0f, newOffset)
            }
        }
        ExtensionMode.Last -> object: NestedScrollConnection {
            // Collapsing happens before the content scrolls; expanding only with the scroll left over afterwards.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Positive y, which would expand, goes to the content first and reaches
                // onPostScroll only if the content leaves some of it.
                if (available.y > 0f) return Offset.Zero

                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                return Offset(0f, newOffset)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Works only on what the content did not consume, so expanding waits until the
                // content can scroll no further that way.
                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                return Offset(0f, newOffset)
            }
        }
    }

    /**
     * Runs from 0 when fully collapsed to 1 when fully expanded; with min 0, max 200 and current
     * 50 it is 0.25, and min equal to max gives NaN.
     */
    val progress: Float get() = (current - min) / (max - min)

    suspend fun animateTo(expand: Boolean){
        val target = if (expand) max else min
        if (current == target) return

        // A fresh Animatable starts from current and copies each frame's value back into current,
        // so the call suspends until the spring settles and cancelling it leaves the height where
        // it stopped.
        val animatable = Animatable(current)
        animatable.animateTo(target, spring(stiffness = Spring.StiffnessLow)){
            current = value
        }
    }

    companion object {
        /**
         * The list order must match the indices read in restore; the saved current comes back as
         * initial and is clamped again.
         */
        val Saver: Saver<CollapsibleToolbarState, *> = listSaver(
            save = {
                listOf(
                    it.min,
                    it.max,
                    it.extensionMode,
                    it.current,
                )
            },
            restore = {
                CollapsibleToolbarState(
                    min = it[0] as Float,
                    max = it[1] as Float,
                    extensionMode = it[2] as ExtensionMode,
                    initial = it[3] as Float,
                )
            }
        )
    }
}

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
    Box(
        modifier = modifier.nestedScroll(state.nestedScrollConnection),
    ) {
        // clipToBounds cuts off toolbar content taller than the current height, and
        // propagateMinConstraints passes this fixed height on as a minimum to the toolbar's root.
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
        // Both boxes overlap inside the outer Box, so this top padding equal to the toolbar height
        // keeps the content below it.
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
    // Only minHeight and maxHeight are keys: changing them builds a new state, while a changed
    // mode, initialOffset or density alone keeps the existing one.
    return rememberSaveable(
        minHeight,
        maxHeight,
        saver = CollapsibleToolbarState.Saver,
    ) {
        with(density) {
            CollapsibleToolbarState(
                min = minHeight.toPx(),
                max = maxHeight.toPx(),
                extensionMode = mode,
                initial = initialOffset.toPx(),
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
    return rememberSaveable(
        minHeight, maxHeight,
        saver = CollapsibleToolbarState.Saver,
    ) {
        CollapsibleToolbarState(
            min = minHeightPx,
            max = maxHeightPx,
            extensionMode = mode,
            initial = lerp(minHeightPx, maxHeightPx, fraction),
        )
    }
}
