/*
 * Fills a Compose produced state with the paywall permission set returned by LoginManager,
 * suspending until it arrives.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.ProduceStateScope
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentPaywall

internal suspend fun ProduceStateScope<Set<ContentPaywall>>.loadPermissions() {
	value = LoginManager.getPermissions()
}
