/*
 * Shows the PayPal option as a selectable row with no embedded card form. setData stores the
 * method, uses its name for the title and description, loads the PayPal icon, and routes taps on
 * the row or the blob to onSelected. selectBlock swaps the outlined and checked blobs and
 * refreshes the checkbox accessibility state. getPaymentMethod hands back whatever setData stored.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.adyen.checkout.components.core.PaymentMethod
import com.bumptech.glide.Glide
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypePaypalBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.setAccessibilityToCheckbox

class CardAdyenPaypal @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutPaymenttypePaypalBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set by setData and returned by getPaymentMethod; it is null before setData runs.
     */
    private var mPaymentMethod: PaymentMethod? = null

    fun setData(
        paymentMethod: PaymentMethod,
        selectMe:Boolean = false,
        onSelected: () -> Unit,
    ) {

        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)
        }
        binding.apply {

            mPaymentMethod = paymentMethod

            binding.tvPaymentTypeTitle.text = paymentMethod.name
            // The same name serves as both the visible title and the spoken description.
            binding.cvPayment.contentDescription = paymentMethod.name

            (context as AppCompatActivity).runOnUiThread {
                @DrawableRes
                val drawableRes = R.drawable.ic_payment_paypal
                // runOnUiThread runs this at once on the main thread and otherwise posts it. The
                // cast throws unless the Activity is an AppCompatActivity.
                Glide.with(context).load(drawableRes).into(ivCardType)
            }

            // click
            paymentTypeContainer.setOnClickListener {
                onSelected()
            }
            layoutBlobContainer.setOnClickListener {
                onSelected()
            }
            layoutBlobContainer.contentDescription = paymentMethod.name


            // This is set before the optional performClick, so it reflects blob visibility from
            // before any selection that selectMe triggers. A later selectBlock call refreshes it.
            binding.paymentTypeContainer.setAccessibilityToCheckbox(binding.blob.isVisible)

            // performClick fires the listener set above synchronously, so onSelected runs before
            // setData returns.
            if (selectMe){
                layoutBlobContainer.performClick()
            }
        }
    }

    /**
     * Unlike the card rows, this leaves the accessibility importance of any child view unchanged
     * and only swaps the blobs and the checkbox state.
     */
    fun selectBlock(selected: Boolean) {
        binding.apply {
            with(ViewVisibilityExtensions) {
                blob.visibleOrGone(!selected, true)
                blobChecked.visibleOrGone(selected, true)
            }
            // accessibility
            binding.paymentTypeContainer.setAccessibilityToCheckbox(binding.blob.isVisible)
        }
    }

    /**
     * Returns null until setData has run at least once.
     */
    fun getPaymentMethod() = mPaymentMethod


}
