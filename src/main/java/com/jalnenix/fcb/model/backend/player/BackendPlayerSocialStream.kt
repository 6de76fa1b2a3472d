/*
 * Wraps the nullable list of a player's social media platform entries.
 */
package com.jalnenix.fcb.model.backend.player

data class BackendPlayerSocialStream(
	val socialMediaPlatforms: List<BackendPlayerSocialMediaPlatform>?
)
