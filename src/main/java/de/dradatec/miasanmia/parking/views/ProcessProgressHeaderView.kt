/*
 * Builds a step indicator for a multi-step process. setData fills the layoutKnubbelFlex container
 * with one marker per step, in order: a ProgressReady for each finished step, a numbered
 * ProgressCurrent for the current step, and a ProgressFuture for each remaining step. The header
 * gets a spoken "step X of Y" description, and in the FANAPP parent app its line is coloured
 * miasanmia_fcb.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProcessprogressBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import java.util.Locale

class ProcessProgressHeaderView @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var context: Activity = context

    private val binding: LayoutViewProcessprogressBinding = LayoutViewProcessprogressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Adds one marker per step: finished steps, the current step, then upcoming steps
    fun setData(progress: Int, count: Int) {
        // German is used when the first two lowercase letters of the locale string are "de", so
        // "de_DE" gives German; any other locale gives English.
        val de = LanguageHelper.getValidLocaleForArenaApp().lowercase().take(2) == "de"
        contentDescription = if (de) "Schritt $progress von $count" else "Step $progress of $count"

        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.line.setBackgroundColor(ContextCompat.getColor(context, R.color.miasanmia_fcb))
        }
        // With progress 1, the current marker comes first and steps 2..count follow as upcoming
        // ones; with a count of 1 that range is empty, leaving a single marker.
        if (progress == 1) {
            ProgressCurrent(context).apply {
                setData(progress)
                binding.layoutKnubbelFlex.addView(this)
            }
            for (i in 2..count) {
                ProgressFuture(context).apply {
                    binding.layoutKnubbelFlex.addView(this)
                }
            }
        } else if (progress == count) {
            // On the last step, every earlier step is shown as ready before the current marker.
            for (i in 1 until count) {
                ProgressReady(context).apply {
                    binding.layoutKnubbelFlex.addView(this)
                }
            }
            ProgressCurrent(context).apply {
                setData(progress)
                binding.layoutKnubbelFlex.addView(this)
            }
        } else if (progress != 0) {
            for (i in 1 until progress) {
                ProgressReady(context).apply {
                    binding.layoutKnubbelFlex.addView(this)
                }
            }
            ProgressCurrent(context).apply {
                setData(progress)
                binding.layoutKnubbelFlex.addView(this)
            }
            for (i in progress + 1..count) {
                ProgressFuture(context).apply {
                    binding.layoutKnubbelFlex.addView(this)
                }
            }
        }
    }

}
