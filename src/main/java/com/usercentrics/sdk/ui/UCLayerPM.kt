package com.usercentrics.sdk.ui

import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCHeaderPM

/**
 * One layer of the predefined UI: its header, its tabs of cards and its footer.
 */
internal class UCLayerPM(
    val header: UCHeaderPM,
    val footer: UCFooterPM,
    val content: UCLayerContentPM
)
