/*
 * Passes the right-side widgets to the handler's onRightLaneAppear callback.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

internal fun notifyRightLaneAppear(
    actions: MatchDetailActions,
    rightSideWidgets: List<MatchDetailWidget>,
) {
    actions.onRightLaneAppear(rightSideWidgets)
}
