/*
 * Unregisters a pre-draw listener from the view's tree observer when the owning Compose disposable
 * effect is disposed.
 */
package de.dradatec.miasanmia.authentication

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class ImeInsetsDisposable(private val view: View, private val listener: ViewTreeObserver.OnPreDrawListener): DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
