package com.torsano.ui.util

import android.view.View

/** Something a hardware keyboard can move the focus to; its view gets the highlight and the click. */
interface FocusItem {
    val view: View
}
