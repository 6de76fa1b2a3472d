package com.torsano.ui.pager

/** The state of the bottom sheet that a card's action opens. */
internal class BottomSheetState2
