/*
 * Fills a goal entry of the liveticker: title, text and minute labels plus the home and away team
 * logos. setData sets the non-null strings directly, then loads the logos on the host Activity's
 * UI thread. The type argument and both status arguments are not read by setData.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemGoalBinding
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.TransformationPreset

class LivetickerItemGoalView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutViewBlockLivetickerItemGoalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String?,
        text: String?,
        homeTeamLogoUrl: String?,
        awayTeamLogoUrl: String?,
        homeTeamStatus: Int?,
        awayTeamStatus: Int?,
        minute: String?
    ) {
        minute?.let { binding.tvMinute.text = it }
        title?.let { binding.tvTitle.text = it }
        text?.let { binding.tvText.text = it }
        minute?.let { binding.tvMinute.text = it }
        (context as Activity).runOnUiThread {
            homeTeamLogoUrl?.let {
                binding.ivTeamHome.loadOptimizedDelayed(
                    it,
                    TransformationPreset.Original
                )
                // This block is nested inside the home-logo block, so the away logo loads only
                // when homeTeamLogoUrl is non-null.
                awayTeamLogoUrl?.let {
                    binding.ivTeamAway.loadOptimizedDelayed(
                        it,
                        TransformationPreset.Original
                    )
                }
            }

        }
    }
}
