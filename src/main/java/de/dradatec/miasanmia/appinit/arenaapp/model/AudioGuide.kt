/*
 * Holds one audio guide's id, its list of languages and its channel id.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class AudioGuide(
    val guideid: String,
    val language: List<String>,
    val channelId: String
) : Serializable
