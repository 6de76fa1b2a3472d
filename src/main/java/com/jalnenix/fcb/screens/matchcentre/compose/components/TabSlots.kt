package com.jalnenix.fcb.screens.matchcentre.compose.components

/**
 * Constant order fixes each slot's ordinal.
 */
private enum class TabSlots {
    Tabs,
    Divider,
    Indicator
}
