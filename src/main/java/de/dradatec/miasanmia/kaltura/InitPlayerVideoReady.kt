/*
 * Turns the activity's ready callback into a function value that can be passed on.
 */
package de.dradatec.miasanmia.kaltura

/**
 * Ruft [VideoPlayerActivity.videoReady] auf.
 */
internal class InitPlayerVideoReady(
    private val activity: VideoPlayerActivity
) : () -> Unit {
    override fun invoke() = activity.videoReady()
}
