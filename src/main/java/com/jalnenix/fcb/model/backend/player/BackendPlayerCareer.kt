/*
 * Holds a player's career section as a nullable HTML string.
 */
package com.jalnenix.fcb.model.backend.player

data class BackendPlayerCareer(
	val html: String?
)
