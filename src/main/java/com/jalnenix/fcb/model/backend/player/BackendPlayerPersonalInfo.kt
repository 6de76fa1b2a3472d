/*
 * Wraps a nullable list of personal info items, each a label with an optional description.
 */
package com.jalnenix.fcb.model.backend.player

data class BackendPlayerPersonalInfo(
	val data: List<BackendPlayerPersonalInfoItem>?
)
