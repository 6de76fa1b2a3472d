package com.jalnenix.fcb.screens

import androidx.compose.runtime.State
import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent

// Expands the app menu sheet when it should be visible, hides it otherwise.
internal fun updateAppMenuDetent(bottomSheetState: ModalBottomSheetState, isBottomSheetVisible: State<Boolean>): Unit {
  // Any state other than visible maps to Hidden; no partial detent is ever requested here.
  bottomSheetState.targetDetent = if (isBottomSheetVisible.value)
    SheetDetent.FullyExpanded
  else
    SheetDetent.Hidden
}
