package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The kind of an action button in the settings theme, as the server names it. */
@Serializable
@JvmInline
value class ActionThemeDto(val value: String)
