package com.usercentrics.sdk.ui

/**
 * The tabs of a layer and the one shown first.
 */
internal class UCLayerContentPM(
    val currentIndex: Int,
    val tabs: List<UCLayerTabPM>
)
