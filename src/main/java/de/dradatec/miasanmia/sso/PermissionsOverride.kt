/*
 * Chooses how checkForMissingPermissions reports missing paywalls on staging builds.
 */
package de.dradatec.miasanmia.sso

internal enum class PermissionsOverride {
	NoPermissions,
	AllPermissions,
	ActualPermissions
}
