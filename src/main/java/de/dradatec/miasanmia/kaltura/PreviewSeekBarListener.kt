/*
 * Drives the scrub preview for a Kaltura player's seek bar, reading the bar's progress as a
 * percentage of the video's duration. While the user drags, onProgressChanged places the preview
 * frame and its time label and shows them, pauses playback once and hides the control bar. When
 * the drag ends, onStopTrackingTouch seeks to the chosen point, refreshes the UI and hides the
 * preview. It shares the helper's wasPlaying and remainTime flags.
 */
package de.dradatec.miasanmia.kaltura

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.kaltura.tvplayer.KalturaPlayer

internal class PreviewSeekBarListener(
    private val player: KalturaPlayer,
    private val helper: VideoUIHelper,
    private val previewHolder: FrameLayout?,
    private val seekbar: SeekBar,
    private val tvPreviewTime: TextView?,
    private val previewFullImage: ImageView?,
    private val layoutControlPlaybar: View?
) :
    SeekBar.OnSeekBarChangeListener {

    /**
     * Centres the preview over the thumb, with the track inset on each side by half of a 16 dp
     * thumb. It returns 0 when the total is zero or there is no holder. Example: seekStart 20,
     * seekEnd 220, 50 % and holder width 60 give 20 + 100 - 30 = 90.
     */
    private fun updatePreviewX(previewTimeInSeconds: Int, totalTimeInSeconds: Int): Int {
        if (totalTimeInSeconds == 0 || previewHolder == null) {
            return 0
        }

        val parent = previewHolder?.parent as ViewGroup
        val previewParams = previewHolder!!.layoutParams as ViewGroup.MarginLayoutParams
        val relativePosition = previewTimeInSeconds.toFloat() / totalTimeInSeconds
        val start = previewHolder.left
        val end = parent.width - parent.paddingRight - previewParams.rightMargin
        val thumbOffset = helper.context?.resources?.displayMetrics?.let {
            helper.dpToPx(
                it, 16
            ) / 2
        } ?: 0
        val seekStart = seekbar.left + thumbOffset
        val seekEnd = seekbar.right - thumbOffset
        val newX =
            seekStart + (seekEnd - seekStart) * relativePosition - previewHolder.width / 2f
        val newEnd = newX + previewHolder.width

        // keeps the preview inside the parent's bounds
        return when {
            newX < start -> start
            newEnd > end -> end - previewHolder.width
            else -> newX.toInt()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val duration = player.duration
        val progress = seekBar?.progress as Int
        // Progress is a percent, so 40 on a 60000 ms video seeks to 24000 ms.
        val seekTo = duration * progress / 100f
        helper.jumpTo(seekTo.toLong())
        helper.updatePlayerUI()
        helper.remainTime = false
        helper.showPreview(false)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser || seekBar == null) {
            return
        }

        // displays the preview image for current point in video
        val previewTimeSec =
            (player.duration / 1000 * seekBar.progress / 100).toInt()
        helper.displayRemainingTime(((player.duration * seekBar.progress / 100L).toInt()))
        // Both values are whole seconds here, while the remaining time and the label use
        // milliseconds.
        val newX = updatePreviewX(previewTimeSec, player.duration.toInt() / 1000)
        if (previewHolder != null && tvPreviewTime != null) {
            previewHolder.x = newX.toFloat()
            tvPreviewTime.x =
                newX.toFloat() + (previewHolder.width - tvPreviewTime.width) / 2
            tvPreviewTime.text =
                helper.positionToTimeString(((player.duration * seekBar.progress / 100)))
        }
        helper.getBitmapFromFrame(previewTimeSec)
        // Pauses only on the first drag step while playing; setting wasPlaying keeps later steps
        // from pausing again.
        if (helper.mKalturaPlayer?.isPlaying == true && !helper.wasPlaying) {
            helper.wasPlaying = true
            helper.pause()
            helper.showPreview(true)
        }
        if (previewFullImage?.visibility == View.GONE) {
            helper.showPreview(true)
        }
        if (layoutControlPlaybar?.visibility == View.VISIBLE) {
            layoutControlPlaybar.visibility = View.GONE
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
}
