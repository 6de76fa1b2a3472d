package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

/**
 * Eine Hilfsklasse, die den [AnimationListener] implementiert und es ermöglicht,
 * eine beliebige Aktion auszuführen, wenn eine Animation beendet wird.
 */
internal class AnimateSkipListener1(
    private val onReady: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { /* No-op */
    }

    override fun onAnimationRepeat(animation: Animation) { /* No-op */
    }

    /**
     * Only the end callback runs onReady, once per finished run. Start and repeat are ignored.
     */
    override fun onAnimationEnd(animation: Animation) = onReady.invoke()
}
