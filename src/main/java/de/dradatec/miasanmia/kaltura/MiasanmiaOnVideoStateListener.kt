/*
 * Declares callbacks for playback start, progress, finish, errors and time ticks.
 */
package de.dradatec.miasanmia.kaltura

interface MiasanmiaOnVideoStateListener {
    fun onVideoStarted()
    fun onProgress(progress: Int)
    fun onVideoFinished()
    fun onError(errorMsg: String?)
    fun onTimeTick(time: String?)
}
