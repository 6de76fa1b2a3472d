package com.torsano.ui.pager.pages

/** Called when the user chooses to go on from a page, e.g. the quiz summary's share button. */
typealias ContinueCallback = () -> Unit
