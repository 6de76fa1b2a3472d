/*
 * Provides a default Spacing through a static composition local.
 */
@file:JvmName("SpacingKt")

package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.staticCompositionLocalOf

val LocalSpacing = staticCompositionLocalOf { Spacing() }
