package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

/**
 * One value per ScreenPresentation; null while a value is not known yet.
 */
@Immutable
data class ByScreenPresentation<A>(val fullscreen: A?, val modal: A?) {

    operator fun get(screenPresentation: ScreenPresentation): A? = when (screenPresentation) {
        ScreenPresentation.Fullscreen -> fullscreen
        ScreenPresentation.Modal -> modal
    }

    companion object {
        fun <A> of(value: A?): ByScreenPresentation<A> = ByScreenPresentation(value, value)
    }
}
