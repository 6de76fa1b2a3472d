/*
 * Nested-scroll hook that adds each vertical pre-scroll delta to a stored delta value, which it
 * only reads, and writes UP or DOWN into shared direction state.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ScrollDirectionConnection(
    private val deltaState: MutableState<Float>,
    private val scrollDirection: MutableState<ScrollDirection>
) : NestedScrollConnection {

    // Records the scroll direction from the vertical delta; consumes nothing.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val offset = deltaState.value + available.y
        // The clamp keeps results within -10 to 0 and leaves the threshold test below unchanged.
        // Example: with a stored delta of 0, y = -5 gives -5 and DOWN, while y = 3 clamps to 0 and
        // gives UP.
        val collapsedOffset = offset.coerceIn(-10f, 0f)

        if (collapsedOffset > -0.01) {
            scrollDirection.value = ScrollDirection.UP
        } else {
            scrollDirection.value = ScrollDirection.DOWN
        }
        return Offset.Zero
    }
}
