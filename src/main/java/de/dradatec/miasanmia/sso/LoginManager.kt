package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentPaywall

private val permissionsOverride = PermissionsOverride.ActualPermissions

/**
 * Returns the paywalls in this set not covered by currentPermissions. Only staging builds honour
 * permissionsOverride; other builds always use the actual permissions.
 */
fun Set<ContentPaywall>.checkForMissingPermissions(
	currentPermissions: Set<ContentPaywall>,
): Set<ContentPaywall> = when (if (MiasanmiaPaymentSingleton.isStagingFlavor()) permissionsOverride else PermissionsOverride.ActualPermissions) {
	PermissionsOverride.NoPermissions -> ContentPaywall.entries.toSet()
	PermissionsOverride.AllPermissions -> setOf()
	PermissionsOverride.ActualPermissions -> minus(currentPermissions)
}
