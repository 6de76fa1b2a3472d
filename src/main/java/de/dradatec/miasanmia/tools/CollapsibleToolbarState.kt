package de.dradatec.miasanmia.tools

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/**
 * @param min The minimum height allowed
 * @param max The maximum height allowed
 * @param initial The initial height
 *
 * @see rememberCollapsibleToolbarState
 */
@Stable
class CollapsibleToolbarState internal constructor(
        val min: Float,
        val max: Float,
        initial: Float,
) {
    /**
     * Clamped so an initial value outside min..max starts in range.
     */
    private val currentState = mutableFloatStateOf(initial.coerceIn(min, max))

    var current: Float
        get() = currentState.floatValue
        set(value) {
            // Stored unchanged; the scroll handlers clamp before assigning.
            currentState.floatValue = value
        }

    /**
     * With min 0 and max 200, a current of 100 gives 0.5.
     */
    val progress: Float
        get() = (current - min) / (max - min)

    val currentInDp: Dp
        @Composable
        @ReadOnlyComposable
        get() = LocalDensity.current.run { current.toDp() }

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) {
                    // Expanding is left to the post scroll, after the content has scrolled
                    Offset.Zero
                } else {
                    // Collapsing is taken here before the content scrolls. With current 150, min
                    // 100 and y -80, this returns -50 and the content gets -30.
                    val oldValue = current
                    current = (current + available.y).coerceIn(min, max)
                    Offset(0f, current - oldValue)
                }

        override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
        ): Offset {
            // Takes whatever the content left over, so expanding happens only once the content
            // stops consuming.
            val oldValue = current
            current = (current + available.y).coerceIn(min, max)
            return Offset(0f, current - oldValue)
        }
    }

    companion object {
        /**
         * Restore reads by index, so the save order min, max, current must stay.
         */
        val Saver =
                listSaver<CollapsibleToolbarState, Float>(
                        save = { listOf(it.min, it.max, it.current) },
                        restore = { CollapsibleToolbarState(it[0], it[1], it[2]) }
                )
    }
}

/**
 * Create and remember a CollapsibleToolbarState that allows you to react to the size of a toolbar.
 *
 * @param min The minimum size
 * @param max The maximum size
 * @param initial The initial size
 */
@Composable
fun rememberCollapsibleToolbarState(
        min: Dp = 0.dp,
        max: Dp,
        initial: Dp,
): CollapsibleToolbarState = with(LocalDensity.current) {
    // Keyed on min and max: changing either starts a fresh state; changing initial alone does not.
    rememberSaveable(
            min,
            max,
            saver = CollapsibleToolbarState.Saver
    ) { CollapsibleToolbarState(min.toPx(), max.toPx(), initial.toPx()) }
}

/**
 * Create and remember a CollapsibleToolbarState that allows you to react to the size of a toolbar.
 *
 * @param min The minimum size
 * @param max The maximum size
 * @param threshold The fraction of the size
 */
@Composable
fun rememberCollapsibleToolbarState(
        min: Dp = 0.dp,
        max: Dp,
        @FloatRange threshold: Float = 1f,
): CollapsibleToolbarState = with(LocalDensity.current) {
    val minPx = min.toPx()
    val maxPx = max.toPx()
    // Threshold 0.25 with 0 and 200 px starts at 50 px.
    rememberSaveable(
            min,
            max,
            saver = CollapsibleToolbarState.Saver
    ) { CollapsibleToolbarState(minPx, maxPx, lerp(minPx, maxPx, threshold)) }
}
