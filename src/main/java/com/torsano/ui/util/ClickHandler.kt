package com.torsano.ui.util

/** The click action that a debounced clickable runs. */
class ClickHandler(val onClick: () -> Unit)
