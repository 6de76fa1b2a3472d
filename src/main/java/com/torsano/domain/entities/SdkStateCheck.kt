package com.torsano.domain.entities

import com.torsano.Storyteller

/** Checks of the SDK's state that decide how clip feeds are shown. */
object SdkStateCheck {
    /**
     * Viewed-last ordering needs the SDK's viewed statuses, so it is skipped while the SDK is not
     * initialized.
     */
    fun shouldSkipViewedOrdering(storyteller: Storyteller.Companion): Boolean = !storyteller.isInitialized
}
