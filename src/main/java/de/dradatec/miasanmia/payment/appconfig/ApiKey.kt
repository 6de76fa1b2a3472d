package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

/**
 * Only an on/off flag. CardScanConfig holds one of these per platform.
 */
data class ApiKey (
    val active: Boolean
) : Serializable
