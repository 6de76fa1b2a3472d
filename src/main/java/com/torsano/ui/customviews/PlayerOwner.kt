package com.torsano.ui.customviews

/**
 * Whoever holds the shared player (a screen or an Activity). Only the current owner, or an
 * Activity, may release it.
 */
internal interface PlayerOwner
