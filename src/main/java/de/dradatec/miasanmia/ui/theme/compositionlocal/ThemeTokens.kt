/*
 * Groups colours by role into nested immutable data classes, so a control reads, for example,
 * clickable.active.disabled. Each level is marked @Immutable, so Compose treats the tokens as
 * stable.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours that controls draw with, by role.
 */
@Immutable
data class ThemeTokens(
    val background: Background,
    val border: Border,
    val clickable: Clickable,
) {
    @Immutable
    data class Background(val primary: Color)

    @Immutable
    data class Border(val primary: Color)

    @Immutable
    data class Clickable(val active: ActiveState)

    @Immutable
    data class ActiveState(val enabled: Color, val disabled: Color)
}
