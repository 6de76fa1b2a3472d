package com.torsano.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Layout choices that differ between phones and tablets. */
object DeviceType {
    /**
     * Adds [tabletModifier] on a tablet, and on a phone when the element does not span the full
     * width ([isHorizontal]: it has a horizontal margin); an edge-to-edge element on a phone keeps
     * [modifier] alone.
     */
    @Composable
    fun shapeModifier(
        modifier: Modifier,
        isHorizontal: Boolean,
        tabletModifier: @Composable () -> Modifier,
    ): Modifier =
        if (isTablet() || isHorizontal) modifier.then(tabletModifier()) else modifier
}
