/*
 * Shows one payment type as a selectable row for a card that is stored with the type, entered in
 * the app, or absent. setData fills the texts, picks the status and wires the callbacks, and
 * selectBlock swaps the plain and checked marks when the row's selection changes. Both keep the
 * row's checkbox accessibility in step with the plain mark's visibility.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutPaymenttypeBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentType
import de.dradatec.miasanmia.tools.setAccessibilityToCheckbox

/**
 * Row for a payment type without the provider's card form: a stored card (the type's preset), a
 * card entered in the app, or none yet.
 */
class CardDefault @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    enum class LEGACYCARDSTATUS {
        NOCARD, NEWCARD, STOREDCARD
    }

    /**
     * Inflated with this view as its parent and attached to it.
     */
    private val binding = LayoutPaymenttypeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var status = LEGACYCARDSTATUS.NOCARD

    fun setData(
        paymentType: PaymentType,
        creditCard: CreditCard?,
        newCVC: (String) -> Unit,
        isNewCardHidden: Boolean,
        onAddCard: () -> Unit,
        onSelected: (LEGACYCARDSTATUS) -> Unit,
    ) {
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            binding.blob.background = context.getDrawable(R.drawable.blob_outlined_fanapp)
        }

        // A preset wins over an entered card: with both given the status is STOREDCARD, so the
        // edit icon stays hidden while the card text still shows.
        status = when {
            paymentType.preset != null -> LEGACYCARDSTATUS.STOREDCARD
            creditCard != null -> LEGACYCARDSTATUS.NEWCARD
            else -> LEGACYCARDSTATUS.NOCARD
        }

        binding.apply {
            tvPaymentTypeTitle.text = paymentType.name
            tvCardDesc01.text = paymentType.description
            // An entered card shows its holder and last four digits; its CVC is asked here
            tvCardDesc02.text = creditCard?.let { "${it.cardOwnerName} **** ${it.cardNumber.takeLast(4)}" } ?: ""
            with(ViewVisibilityExtensions) {
                tvCardDesc02.visibleOrGone(creditCard != null, false)
                // The CVC field appears only for an entered card and only when isNewCardHidden is
                // true.
                tlCVC.visibleOrGone(creditCard != null && isNewCardHidden, false)
                ivEdit.visibleOrGone(paymentType.preset == null, false)
            }
            tiCVC.doAfterTextChanged { newCVC(it?.toString() ?: "") }

            ivEdit.setOnClickListener { onAddCard() }
            // The listeners read status when clicked, so they report the value from the latest
            // setData call.
            paymentTypeContainer.setOnClickListener { onSelected(status) }
            layoutBlobContainer.setOnClickListener { onSelected(status) }
            layoutBlobContainer.contentDescription = paymentType.name
        }
        binding.paymentTypeContainer.setAccessibilityToCheckbox(binding.blob.isVisible)
    }

    fun selectBlock(selected: Boolean) {
        binding.apply {
            with(ViewVisibilityExtensions) {
                // Exactly one of the plain and checked marks is visible at a time.
                blob.visibleOrGone(!selected, true)
                blobChecked.visibleOrGone(selected, true)
            }
            // Read after the swap so the accessibility state follows the new visibility.
            paymentTypeContainer.setAccessibilityToCheckbox(blob.isVisible)
        }
    }
}
