/*
 * Enumerates three named slots: tabs, a divider and an indicator.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

internal enum class TabSlots {
    Tabs,
    Divider,
    Indicator
}
