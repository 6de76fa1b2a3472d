/*
 * Holds player information read by Jackson, where JsonProperty maps hyphenated JSON keys to
 * camel-case properties.
 */
package com.jalnenix.fcb.model.backend.player

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnenix.fcb.model.backend.LinkDocument

/**
 * All fields may be null, and playerphoto has no annotation, so its JSON key matches the property
 * name.
 */
data class BackendPlayerInformation(
	@JsonProperty("personal-information") val personalInformation: BackendPlayerPersonalInformation?,
	val playerphoto: String?,
	@JsonProperty("social-stream") val socialStream: BackendPlayerSocialStream?,
	@JsonProperty("player-shop-link") val playerShop: LinkDocument?
)
