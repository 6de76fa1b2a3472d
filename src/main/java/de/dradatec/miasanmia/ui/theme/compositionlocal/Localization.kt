/*
 * Provides the localization; without a provider, reads get the FcbLocalization object itself.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import de.dradatec.miasanmia.localization.FcbLocalization

/**
 * Provides the localization
 */
public val LocalLocalization: ProvidableCompositionLocal<FcbLocalization> = compositionLocalOf {
	FcbLocalization
}
