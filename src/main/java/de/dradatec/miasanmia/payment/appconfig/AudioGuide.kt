/*
 * Holds an audio guide's id, its list of languages and a channel id.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class AudioGuide(
    val guideid: String,
    val language: List<String>,
    val channelId: String
) : Serializable
