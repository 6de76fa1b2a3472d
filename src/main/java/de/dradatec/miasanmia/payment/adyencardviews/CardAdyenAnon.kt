/*
 * Shows an entry row for a new card. setData attaches the Adyen card component, titles the row
 * with the method name, and routes taps on the row or the blob to onSelected, optionally firing
 * one at once. The embedded card form starts hidden from accessibility services. selectBlock
 * exposes it only while the row is selected, alongside swapping the outlined and checked blobs.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.components.core.PaymentMethod
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeAnonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.setAccessibilityToCheckbox

class CardAdyenAnon @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views are added as children of this view.
     */
    private val binding = LayoutPaymenttypeAnonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(
        paymentMethod: PaymentMethod,
        cardcomponent: CardComponent,
        selectMe:Boolean = false,
        showStoreToggle: Boolean = false,
        lifecycleOwner: LifecycleOwner,
        onSelected: () -> Unit,
        storeSaveToggle: (Boolean) -> Unit,
    ) {


        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)
        }

        binding.apply {
            componentViewAdyen.attach(cardcomponent, lifecycleOwner)
            // The form stays out of accessibility navigation until selectBlock(true) sets it to
            // YES.
            componentViewAdyen.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

            tvPaymentTypeTitle.text = paymentMethod.name

            paymentTypeContainer.setOnClickListener {
                onSelected()
            }
            layoutBlobContainer.setOnClickListener{
                onSelected()
            }
            layoutBlobContainer.contentDescription = paymentMethod.name

            // performClick calls onSelected synchronously, through the listener set above. The
            // checkbox state is set after this block, so it reflects any blob change made during
            // that callback.
            if (selectMe){
                layoutBlobContainer.performClick()
            }
        }
        // accessibility
        binding.paymentTypeContainer.setAccessibilityToCheckbox(binding.blob.isVisible)
    }

    /**
     * Works like the stored-card row, but here the card form itself becomes reachable by
     * accessibility services when selected.
     */
    fun selectBlock(selected: Boolean) {
        binding.apply {
            with(ViewVisibilityExtensions) {
                blob.visibleOrGone(!selected, true)
                blobChecked.visibleOrGone(selected, true)
            }
            // accessibility
            paymentTypeContainer.setAccessibilityToCheckbox(blob.isVisible)
            // NO_HIDE_DESCENDANTS keeps the form's input fields out of accessibility navigation
            // while the row is unselected.
            componentViewAdyen.importantForAccessibility = if (selected) {
                IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}
