/*
 * Shows an unnumbered marker for a completed step, styled once when it is created and not changed
 * afterwards.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressReadyBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class ProgressReady @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var context: Activity = context

    private val binding: LayoutViewProgressReadyBinding = LayoutViewProgressReadyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * In FANAPP the blob gets the filled fanapp drawable. parentApp is read only at construction,
     * so it must be set before these views are built.
     */
    init {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blob.background = this.context.getDrawable(R.drawable.blob_filled_fanapp)
        }
    }
}
