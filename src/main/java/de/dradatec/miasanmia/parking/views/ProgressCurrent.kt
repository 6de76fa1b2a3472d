/*
 * Shows the marker for the step in progress, a blob text view that holds the step number passed to
 * setData.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProgressCurrentBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class ProgressCurrent  @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var context: Activity = context

    private val binding: LayoutViewProgressCurrentBinding = LayoutViewProgressCurrentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Gives the marker its number; in FANAPP it first switches the blob to the outlined fanapp
     * drawable and the inverted text colour.
     */
    fun setData(index: Int) {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blobCurrent.background = context.getDrawable(R.drawable.blob_outlined_fanapp)
            binding.blobCurrent.setTextColor(ContextCompat.getColor(context, R.color.app_background_inverted))
        }
        binding.blobCurrent.text = index.toString()
        // The digit is hidden from accessibility services, so the header's own step description is
        // what gets announced.
        binding.blobCurrent.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
