package com.jalnenix.fcb.screens

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent

// Makes the player profile sheet visible, expands it fully and clears the initial flag.
internal fun showModalPlayerProfileSheet(sheetView: ComposeView,
    bottomSheetState: ModalBottomSheetState,
    isInitial: MutableState<Boolean>) {
  sheetView.setVisibility(View.VISIBLE)
  bottomSheetState.targetDetent = SheetDetent.FullyExpanded
  // Clearing the flag lets hideModalPlayerProfileSheet act on the next Hidden detent.
  isInitial.value = false
}
