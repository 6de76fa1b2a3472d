package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * `true`, if a screen reader (like TalkBack) is active
 */
public val LocalScreenReader: ProvidableCompositionLocal<Boolean> =
	compositionLocalOf { false }
