/*
 * Serializable record of a guide id, its list of language strings and a channel id.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class AudioGuide(
    val guideid : String,
    val language: List<String>,
    val channelId: String
) : Serializable
