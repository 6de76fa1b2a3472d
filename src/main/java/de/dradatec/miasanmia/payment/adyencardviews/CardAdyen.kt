/*
 * Shows one stored card as a selectable row. setData attaches the Adyen card component, titles the
 * row from the stored method, loads the card icon, and routes taps on the row or the blob to the
 * caller's onSelected. selectBlock then swaps the outlined and checked blobs and updates the
 * accessibility state to match. A FANAPP parent app gets its own outlined blob background.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.bumptech.glide.Glide
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeAdyenBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.formatStringToCreditCardFormat
import de.dradatec.miasanmia.tools.setAccessibilityToCheckbox

class CardAdyen @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding = LayoutPaymenttypeAdyenBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the method from the last setData call; it is null until then.
     */
    private var mStoredPaymentMethod: StoredPaymentMethod? = null

    fun setData(
        cardComponent: CardComponent,
        storedPaymentMethod: StoredPaymentMethod,
        selectMe:Boolean = false,
        lifecycleOwner: LifecycleOwner,
        onSelected: () -> Unit,
    ) {

        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)
        }

        binding.apply {
            componentViewAdyen.attach(cardComponent, lifecycleOwner)

            mStoredPaymentMethod = storedPaymentMethod

            // masked card number showing only the last four digits
            val payText = formatStringToCreditCardFormat("XXXXXXXXXXXX${storedPaymentMethod.lastFour}")
            // This is read before the title is replaced below. So the description begins with the
            // title text the layout already had, then the quoted expiry month and year, then the
            // masked number.
            val contentDescription = ("${tvPaymentTypeTitle.text} '${storedPaymentMethod.expiryMonth}' '${storedPaymentMethod.expiryYear}' ") + payText

            tvPaymentTypeTitle.text = storedPaymentMethod.name
            cvPayment.contentDescription = contentDescription

            (context as AppCompatActivity).runOnUiThread {
                @DrawableRes
                val drawableRes = R.drawable.ic_payment_creditcard
                // runOnUiThread runs this at once on the main thread and otherwise posts it. The
                // cast throws if the Activity is not an AppCompatActivity.
                Glide.with(context).load(drawableRes).into(ivCardType)
            }

            // click
            layoutBlobContainer.setOnClickListener {
                // Taps only notify the caller; the blobs change only when selectBlock is called.
                onSelected()
            }
            paymentTypeContainer.setOnClickListener {
                onSelected()
            }

            // accessibility
            paymentTypeContainer.setAccessibilityToCheckbox(blob.isVisible)
            layoutBlobContainer.contentDescription = storedPaymentMethod.name

            // performClick invokes the listener set above synchronously, so onSelected runs inside
            // setData. The listeners must therefore be set before this point.
            if (selectMe){
                layoutBlobContainer.performClick()
            }
        }
    }

    fun selectBlock(selected: Boolean) {
        binding.apply {
            with(ViewVisibilityExtensions) {
                // After this, exactly one blob is visible: blob when unselected, blobChecked when
                // selected. The accessibility call below reads blob.isVisible, so it must follow
                // this swap.
                blob.visibleOrGone(!selected, true)
                blobChecked.visibleOrGone(selected, true)
            }
            // accessibility
            paymentTypeContainer.setAccessibilityToCheckbox(blob.isVisible)
            // The card view is exposed to accessibility only while selected. NO_HIDE_DESCENDANTS
            // hides it and all its children otherwise.
            with(cvPayment) {
                importantForAccessibility = if (selected) {
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            }
        }
    }


}
