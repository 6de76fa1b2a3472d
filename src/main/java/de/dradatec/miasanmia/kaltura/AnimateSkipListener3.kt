package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

/**
 * Eine Hilfsklasse, die den [AnimationListener] implementiert und es ermöglicht,
 * eine beliebige Aktion auszuführen, wenn eine Animation beendet wird.
 */
internal class AnimateSkipListener3(
    private val onReady: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) { /* No-op */
    }

    override fun onAnimationRepeat(animation: Animation) { /* No-op */
    }

    /**
     * Only animation end triggers onReady. Repeats do not, so a repeating animation fires it at
     * its end.
     */
    override fun onAnimationEnd(animation: Animation) = onReady.invoke()
}
