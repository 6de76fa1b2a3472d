/*
 * Contract for binding a video URL and thumbnail to a PlayerView, then detaching.
 */
package de.dradatec.miasanmia.article

import android.view.View

import com.kaltura.android.exoplayer2.ui.PlayerView

interface SharedPlayer {
  fun attach(videoView: PlayerView, thumb: View, videoUrl: String)
  fun detach()
}
