package com.jalnenix.fcb.screens

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent

// Once the sheet has been shown and is hidden again, hides the view and releases its composition.
internal fun hideModalPlayerProfileSheet(bottomSheetState: ModalBottomSheetState,
    sheetView: ComposeView, isInitial: MutableState<Boolean>) {
  // While isInitial is still true, a Hidden detent is ignored, so the view is left alone until the
  // sheet has been shown once.
  if (!isInitial.value){
    if (bottomSheetState.currentDetent == SheetDetent.Hidden) {
      sheetView.setVisibility(View.GONE)
      sheetView.disposeComposition()

    }
  }
}
