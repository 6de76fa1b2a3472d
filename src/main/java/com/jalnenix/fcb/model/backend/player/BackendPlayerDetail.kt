/*
 * Collects a player's detail data; weight and height are non-null floats, while every other field
 * may be null.
 */
package com.jalnenix.fcb.model.backend.player

import java.util.Date

data class BackendPlayerDetail(
	val dateOfBirth: Date?,
	val interview: String?,
	val weight: Float,
	val height: Float,
	val information: BackendPlayerInformation?,
	val additionalInformation: BackendPlayerAdditionalInformation?,
	val bayernExperience: Date?
)
