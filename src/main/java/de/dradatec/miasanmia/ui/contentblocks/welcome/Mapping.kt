/*
 * Converts a WelcomeFragment into a WelcomeState.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment
import de.dradatec.miasanmia.tools.toImageSource

/**
 * An empty title or HTML text becomes null, so the state holds either real content or null, never
 * an empty string.
 */
internal fun WelcomeFragment.toWelcomeState() = WelcomeState(
    title = title?.takeIf { it.isNotEmpty() },
    text = text?.html?.takeIf { it.isNotEmpty() },
    backgroundImage = backgroundImage?.imagePresetFragment?.toImageSource()
)
