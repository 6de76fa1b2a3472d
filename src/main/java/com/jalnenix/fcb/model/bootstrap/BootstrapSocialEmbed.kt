/*
 * Reads the "library-url" key into scriptUrl, which may be null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapSocialEmbed(@SerialName("library-url") val scriptUrl: String?)
