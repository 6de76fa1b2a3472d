/*
 * Binds audio guide entries to grid cards in a RecyclerView. Each card shows the entry's title,
 * subtitle and background image, plus audio and video buttons that appear only when the entry has
 * that media. Taps go to the host through AGINTERFACE. Two boolean arrays, sized to the data,
 * record which row's button shows a pause icon. updateStatusButton clears both arrays, sets one
 * flag and asks the changed rows to rebind.
 */
package de.dradatec.miasanmia.audioguide.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.databinding.ItemCardAgGridBinding
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.toImageSource

class AGGridAdapter(
    private val mActivity: Activity,
    private val mData: ArrayList<AudioGuideQuery.Entry>,
    var aginterface: AGINTERFACE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One flag per row, indexed by adapter position. True makes bind show the pause icon on that
     * row's audio button. The size is taken from mData when the adapter is built.
     */
    var adapterAudioPlayStatus = BooleanArray(mData.size)
    var adapterVideoPlayStatus = BooleanArray(mData.size)

    /**
     * Selects which of the two status arrays updateStatusButton sets.
     */
    enum class BUTTONTYPE { AUDIO, VIDEO }

    /**
     * Every row reports view type 0, so onCreateViewHolder always returns from its first branch.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemCardAgGridBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                return AGViewHolder(binding)
            }
        }
        val binding =
            ItemCardAgGridBinding.inflate(LayoutInflater.from(mActivity), parent, false)

        return AGViewHolder(binding)
    }

    /**
     * Only AGViewHolder instances get data; a holder of any other type is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is AGViewHolder -> holder.bind(mData[position])
        }
    }

    override fun getItemCount() = mData.size

    inner class AGViewHolder(private val entryLayout : ItemCardAgGridBinding) : RecyclerView.ViewHolder(entryLayout.root) {
        fun bind(entry: AudioGuideQuery.Entry) {

            entryLayout.tvTitle.text = entry.title
            entryLayout.tvSubTitle.text = entry.subtitle

            // hasAudio needs a non-empty audioUrl, and hasVideo needs a non-null video with a
            // non-empty kalturaId. Both flags also decide the overlay click target below.
            val hasAudio = !entry.audioUrl.isNullOrEmpty()
            val hasVideo = !entry.video?.kalturaId.isNullOrEmpty()

            with(ViewVisibilityExtensions) {
                entryLayout.ivControlVideo.visibleOrGone(hasVideo, false)
                entryLayout.ivControlAudio.visibleOrGone(hasAudio, false)
            }

            with(ImageExtensions) {
                // An empty array, which happens when mData was empty at construction, skips the
                // lookup and falls back to the play icon.
                if(adapterAudioPlayStatus.isNotEmpty()) {

                    if (adapterAudioPlayStatus[bindingAdapterPosition]) {
                        entryLayout.ivControlAudio.load(R.drawable.ic_ag_video_pause, false)
                    } else {
                        entryLayout.ivControlAudio.load(R.drawable.ic_ag_audio_play, false)
                    }

                } else {
                    entryLayout.ivControlAudio.load(R.drawable.ic_ag_audio_play, false)
                }

                if(adapterVideoPlayStatus.isNotEmpty()) {

                    if (adapterVideoPlayStatus[bindingAdapterPosition]) {
                        entryLayout.ivControlVideo.load(R.drawable.ic_ag_video_pause, false)
                    } else {
                        entryLayout.ivControlVideo.load(R.drawable.ic_ag_video_play, false)
                    }
                } else {
                    entryLayout.ivControlVideo.load(R.drawable.ic_ag_video_play, false)
                }
            }

            // The listeners read bindingAdapterPosition when the click happens, not when the row
            // is bound, so the host gets the row's current position.
            entryLayout.ivControlAudio.setOnClickListener { aginterface.startAudio(entry, bindingAdapterPosition) }
            entryLayout.ivControlVideo.setOnClickListener { aginterface.startVideo(entry, bindingAdapterPosition) }
            // The overlay starts video only for an entry with video and no audio. Every other case
            // starts audio, including an entry with neither.
            entryLayout.ivClickOverlay.setOnClickListener {
                if(hasVideo && !hasAudio) {
                    aginterface.startVideo(entry, bindingAdapterPosition)
                } else {
                    aginterface.startAudio(entry, bindingAdapterPosition)
                }
            }
            entry.image?.imagePresetFragment?.toImageSource()?.let {
                entryLayout.ivCardBackgroud.loadOptimizedDelayed(it, TransformationPreset.Ratio_1x1)
            }

            // Load translations for the media control accessibility indicators
            val audioMediaControlAccessibilityIndicator = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_icon)
            // Both accessibility strings are looked up again on every bind.
            val videoMediaControlAccessibilityIndicator = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_icon)

            entryLayout.ivControlAudio.contentDescription = audioMediaControlAccessibilityIndicator
            entryLayout.ivControlVideo.contentDescription = videoMediaControlAccessibilityIndicator

        }
    }

    /**
     * Both arrays are replaced before the flag is set, so at most one button across all rows,
     * audio or video, is marked as playing. The given position and any previously playing
     * position are rebound.
     */
    fun updateStatusButton(position: Int, type: BUTTONTYPE, playing: Boolean) {
        // indexOf returns the playing row, or -1 when no flag is set.
        val previousAudio = adapterAudioPlayStatus.indexOf(true)
        val previousVideo = adapterVideoPlayStatus.indexOf(true)
        // The fresh arrays clear every flag. For example, with audio playing at row 2, a call with
        // (5, VIDEO, true) leaves only video[5] set, and rows 2 and 5 are rebound.
        adapterAudioPlayStatus = BooleanArray(mData.size)
        adapterVideoPlayStatus = BooleanArray(mData.size)

        if (type === BUTTONTYPE.AUDIO) {
            adapterAudioPlayStatus[position] = playing
        }
        if (type === BUTTONTYPE.VIDEO) {
            adapterVideoPlayStatus[position] = playing
        }
        // The given position is skipped here because it is always notified on the last line. This
        // avoids a second rebind of the same row.
        if (previousAudio >= 0 && previousAudio != position) notifyItemChanged(previousAudio)
        if (previousVideo >= 0 && previousVideo != position) notifyItemChanged(previousVideo)
        notifyItemChanged(position)
    }


    /**
     * Implemented by the host. Each call receives the tapped entry and its adapter position, which
     * can later be passed back to updateStatusButton.
     */
    interface AGINTERFACE{

        fun startVideo(videoData: AudioGuideQuery.Entry?, startedFrom: Int)

        fun startAudio(audioData: AudioGuideQuery.Entry?, startedFrom : Int)
    }
}
