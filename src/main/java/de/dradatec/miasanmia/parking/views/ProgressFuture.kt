/*
 * Shows an unnumbered marker for a step not yet reached; it has no setters, so its look is fixed
 * when it is created.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressFutureBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class ProgressFuture @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var context: Activity = context

    private val binding: LayoutViewProgressFutureBinding = LayoutViewProgressFutureBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Styling runs once, here in init: in FANAPP the blob4 view gets the grey fanapp drawable;
     * otherwise the layout's own background stays.
     */
    init {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            binding.blob4.background = this.context.getDrawable(R.drawable.blob_grey_fanapp)
    }
}
