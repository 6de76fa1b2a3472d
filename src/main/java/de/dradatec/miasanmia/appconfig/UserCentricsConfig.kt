/*
 * Groups a settings id and a last-update string with the list of UCServices entries.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class UserCentricsConfig(
    val settingsId: String,
    val lastUpdate: String,
    val services: List<UCServices>
) : Serializable
