/*
 * Holds three required decoded strings: a domain, a UI config id and a partner id.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapKaltura(
	val domain: String,
	val uiConfId: String,
	val partnerId: String,
)
