package com.torsano.domain.entities

import com.torsano.Storyteller

/** Whether the SDK has loaded its settings (Storyteller.isInitialized). */
fun Storyteller.Companion.isInitialized(): Boolean = this.isInitialized
