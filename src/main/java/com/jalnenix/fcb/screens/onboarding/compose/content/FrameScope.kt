/*
 * Lets layout code that may sit in either a column or a row call one weight modifier without
 * knowing which layout hosts it.
 */
package com.jalnenix.fcb.screens.onboarding.compose.content

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

/**
 * Delegates [weight] to either a [ColumnScope] ([Ok]) or a [RowScope] ([Err]).
 */
internal class FrameScope(private val scope: Try<ColumnScope, RowScope>){

    @Stable
    fun Modifier.weight(@FloatRange(from = 0.0, to = Double.POSITIVE_INFINITY) weight: Float, fill: Boolean = true): Modifier {
        // Copying scope into a local lets the when smart-cast it; Err applies RowScope weight
        // along the horizontal axis, Ok applies ColumnScope weight along the vertical.
        return when (val s = scope) {
            is Err -> with(s.error){ weight(weight, fill) }
            is Ok -> with(s.value){ weight(weight, fill) }
        }
    }

}
