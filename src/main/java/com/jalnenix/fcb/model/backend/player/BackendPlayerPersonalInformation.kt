/*
 * Holds a player's required name and number strings plus an optional position.
 */
package com.jalnenix.fcb.model.backend.player

data class BackendPlayerPersonalInformation(
	val name: String,
	val number: String,
	val position: String?
)
