/*
 * Bundles settings id, last-update text and UCServices entries into one serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class UserCentricsConfig(
    val settingsId: String,
    val lastUpdate: String,
    val services: List<UCServices>
) : Serializable
