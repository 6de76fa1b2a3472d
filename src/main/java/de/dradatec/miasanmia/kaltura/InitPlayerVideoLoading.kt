/*
 * Turns the activity's loading callback into a function value that can be passed on.
 */
package de.dradatec.miasanmia.kaltura

/**
 * Ruft [VideoPlayerActivity.videoLoading] auf.
 */
internal class InitPlayerVideoLoading(
    private val activity: VideoPlayerActivity
) : () -> Unit {
    override fun invoke() = activity.videoLoading()
}
