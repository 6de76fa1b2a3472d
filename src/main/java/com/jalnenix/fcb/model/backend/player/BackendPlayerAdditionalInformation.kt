/*
 * Groups a player's optional career and personal info, the latter read from the JSON key
 * "personal-info".
 */
package com.jalnenix.fcb.model.backend.player

import com.fasterxml.jackson.annotation.JsonProperty

data class BackendPlayerAdditionalInformation(
	val career: BackendPlayerCareer?,
	@JsonProperty("personal-info") val personalInfo: BackendPlayerPersonalInfo?
)
