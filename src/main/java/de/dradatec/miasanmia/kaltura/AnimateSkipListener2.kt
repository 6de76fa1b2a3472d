package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

/**
 * Eine Hilfsklasse, die den [AnimationListener] implementiert und es ermöglicht,
 * eine beliebige Aktion auszuführen, wenn eine Animation beendet wird.
 */
internal class AnimateSkipListener2(
    private val onReady: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { /* No-op */
    }

    override fun onAnimationRepeat(animation: Animation) { /* No-op */
    }

    /**
     * onReady runs on every end callback. Start and repeat callbacks do nothing.
     */
    override fun onAnimationEnd(animation: Animation) = onReady.invoke()
}
