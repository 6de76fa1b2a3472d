/*
 * Jackson-bound holder of three nullable strings read from JSON keys men, women and amateur.
 */
package com.jalnenix.fcb.model.bootstrap

import com.fasterxml.jackson.annotation.JsonProperty

data class BootstrapTeamConfig(
		@JsonProperty("men")
		val men: String?,
		@JsonProperty("women")
		val women: String?,
		@JsonProperty("amateur")
		val amateur: String?
                              )
