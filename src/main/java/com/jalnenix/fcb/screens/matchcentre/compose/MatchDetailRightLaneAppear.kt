package com.jalnenix.fcb.screens.matchcentre.compose

private fun notifyRightLaneAppear(
    actions: MatchDetailActions,
    rightSideWidgets: List<MatchDetailWidget>,
) {
    // Passes the whole right lane in one call, not one per widget.
    actions.onRightLaneAppear(rightSideWidgets)
}
