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

@Stable
class CollapsibleToolbarState(
    val min: Float,
    val max: Float,
    val extensionMode: ExtensionMode,
    initial: Float,
) {
    /**
     * Out-of-range initial values, including restored ones, are clamped to [min, max].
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
                // Negative y collapses and positive y expands. The toolbar takes its share before
                // the content does, in both directions.
                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                // Only the y delta actually applied is reported as consumed, so the rest goes on
                // to the content.
                return Offset(0f, newOffset)
            }
        }
        ExtensionMode.Last -> object: NestedScrollConnection {
            // Collapsing happens before the content scrolls; expanding only with the scroll left over afterwards.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0f) return Offset.Zero

                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                return Offset(0f, newOffset)
            }

            // Receives only what the content left over, e.g. upward scroll once the list has
            // reached its top.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val newValue = (current + available.y).coerceIn(min, max)
                val newOffset = newValue - current
                current = newValue
                return Offset(0f, newOffset)
            }
        }
    }

    /**
     * 0 at min, 1 at max, e.g. min 56, max 256, current 156 gives 0.5.
     */
    val progress: Float get() = (current - min) / (max - min)

    suspend fun animateTo(expand: Boolean){
        val target = if (expand) max else min
        if (current == target) return

        // Starts from the current height and writes each frame back into current.
        val animatable = Animatable(current)
        animatable.animateTo(target, spring(stiffness = Spring.StiffnessLow)){
            current = value
        }
    }

    companion object {
        /**
         * Restore reads values by position, so the two lists must keep the same order.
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
