package com.torsano.domain.entities

import com.torsano.Storyteller

/** Checks of the SDK's state that decide how clip feeds are shown. */
object SdkStateCheck {
    /** Whether the SDK is initialized. */
    fun isSdkLoaded(storyteller: Storyteller.Companion): Boolean = storyteller.isInitialized
}
