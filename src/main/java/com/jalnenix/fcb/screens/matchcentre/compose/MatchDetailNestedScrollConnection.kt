/*
 * Collapses and expands a toolbar through a shared MutableFloatState offset that the nested scroll
 * callbacks move and the layout reads. Both scroll callbacks clamp the offset between
 * scrollStopValue and deltaHeight, or deltaHeight minus 100 on tablets. Flings use the default
 * behaviour.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class MatchDetailNestedScrollConnection(private val toolbarOffsetState: MutableFloatState) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val newOffset = (toolbarOffsetState.floatValue - available.y).coerceIn(scrollStopValue, deltaHeight - if (isTablet) 100 else 0)
        // Example: if the offset is 0 and available.y is -30, the new offset is 30 when that is in
        // range. The toolbar then reports -30 consumed, matching the sign of the drag.
        val consumedByToolbar = toolbarOffsetState.floatValue - newOffset
        toolbarOffsetState.floatValue = newOffset
        return Offset(0f, consumedByToolbar)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Downward drags go to the list first, so the toolbar expands only from the leftover delta
        // in onPostScroll.
        if (available.y > 0)
            return Offset.Zero

        val newOffset = (toolbarOffsetState.floatValue - available.y).coerceIn(scrollStopValue, deltaHeight - if (isTablet) 100 else 0)
        val consumedByToolbar = toolbarOffsetState.floatValue - newOffset
        toolbarOffsetState.floatValue = newOffset
        return Offset(0f, consumedByToolbar)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }
}
