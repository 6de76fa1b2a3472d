package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** What is shown with a shared link; the settings send nothing the app reads. */
@Serializable
class SharingInstructions
