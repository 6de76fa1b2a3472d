/*
 * Serializable settings holding a settings id, a last-update string and a UCServices list.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class UserCentricsConfig(
    val settingsId: String,
    val lastUpdate: String,
    val services: List<UCServices>
) : Serializable
