package com.torsano.cliprefactoring.presentation.clip.components

/** How large the clip player is shown: its progress bar grows with it. */
enum class ClipScreenState {
    MINIMIZED,
    MINIMIZED_COLLAPSED,
    FULL_SIZE,
}
