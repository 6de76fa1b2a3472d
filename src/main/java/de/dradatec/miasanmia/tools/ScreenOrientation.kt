/*
 * Enumerates portrait and landscape orientations and provides a default set of allowed
 * orientations that contains only portrait.
 */
package de.dradatec.miasanmia.tools

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

enum class ScreenOrientation {
	Portrait,
	Landscape;

	companion object {

		/**
		 * The default allowed screen orientations.
		 */
		val defaultPermissions: PersistentSet<ScreenOrientation> = persistentSetOf(Portrait)
	}
}
