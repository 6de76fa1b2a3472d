/*
 * Helpers for the payment screen that work on a FragmentParkingPayBinding: they recognise the
 * app's payment redirect URLs, show feedback, and hide or show parts of the screen. They also
 * drive which payment card is selected. Selection goes through selectPaymentUI, which first resets
 * every card in paymentContainer to its unselected look, then marks the chosen card and shows
 * either the normal pay button or the PayPal button. The remaining functions set button states,
 * the privacy text, and the user's name and amount from a TransactionDetails summary.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyen
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenAnon
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenPaypal
import de.dradatec.miasanmia.payment.adyencardviews.CardDefault
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.tools.buildMarkwon

import io.noties.markwon.Markwon

object PaymentHelper {
    const val REDIRECT_URL_PREFIX_MOBILEORDER = "arenaapp://arenaapp/mobile-order/"
    const val REDIRECT_URL_PREFIX_PARKING = "arenaapp://arenaapp/parking/"
    const val REDIRECT_URL_POSTFIX_ERROR = "error"
    const val REDIRECT_URL_POSTFIX_SUCCESS = "success"

    /**
     * Matches by whole-string equality, so a mobile order or parking success URL with any query,
     * fragment or trailing slash added does not count.
     */
    fun String.isPaymentRedirectSuccessUrl(): Boolean {
        return this == "${REDIRECT_URL_PREFIX_MOBILEORDER}${REDIRECT_URL_POSTFIX_SUCCESS}" ||
        this == "${REDIRECT_URL_PREFIX_PARKING}${REDIRECT_URL_POSTFIX_SUCCESS}"
    }

    /**
     * Same exact-match rule as the success check, using the error postfix.
     */
    fun String.isPaymentRedirectErrorUrl(): Boolean {
        return this == "${REDIRECT_URL_PREFIX_MOBILEORDER}${REDIRECT_URL_POSTFIX_ERROR}" ||
            this == "${REDIRECT_URL_PREFIX_PARKING}${REDIRECT_URL_POSTFIX_ERROR}"
    }

    fun showPaymentFeedback(act: Activity, msgId: Int) {
        // The message id is resolved through the payment singleton's localized strings, and
        // FragmentPay's simple class name is passed along with it.
        showDefaultSnackBar(act, FragmentPay::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(msgId))
    }

    fun hideView(binding: FragmentParkingPayBinding, hide: Boolean) {
        with(ViewVisibilityExtensions) {
            binding.apply {
                // The scroll area and the header title are switched together, so hide=true takes
                // the whole payment content out of sight.
                scrollPayment.visibleOrGone(!hide, false)
                layoutBlobs.blobHeaderTitle.visibleOrGone(!hide, false)
            }
        }
    }

    fun emailIsValid(binding: FragmentParkingPayBinding) = binding.tiEmailAddress.text.toString().isEmailValid()

    private fun unSelectAllPaymentBlocks(binding: FragmentParkingPayBinding) {
        try {
            with(ViewVisibilityExtensions) {
                binding.paymentContainer.apply {
                    // Walks exactly two levels: each child of paymentContainer that is a
                    // ViewGroup, then each of its children, which must be ConstraintLayouts
                    // holding blob and blobChecked views.
                    for (index in 0 until childCount) {
                        val viewGroup = getChildAt(index)
                        if (viewGroup is ViewGroup) {
                            for (i in 0 until viewGroup.childCount) {
                                // A child of another type throws here; the catch reports it to the
                                // tracking interface, and the cards not yet reached keep their
                                // current look.
                                val cl = viewGroup[i] as ConstraintLayout
                                cl.findViewById<View>(R.id.blob).visibleOrGone(true, true)
                                cl.findViewById<View>(R.id.blobChecked).visibleOrGone(false, false)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(ex)
        }
    }

    /**
     * Unlike the two-argument overload below, this leaves the cancel button alone and can only
     * disable.
     */
    fun disablePayButtons(binding: FragmentParkingPayBinding) {
        binding.btnPay.isEnabled = false
        binding.btnPaypal.isEnabled = false
    }

    private fun togglePaypalbutton(binding: FragmentParkingPayBinding, show: Boolean) {
        with(ViewVisibilityExtensions) {
            // After this call exactly one of the two pay buttons is visible.
            binding.btnPay.visibleOrGone(!show, true)
            binding.btnPaypal.visibleOrGone(show, true)
        }
    }

    fun setupMOPrivacy(act: Activity, binding: FragmentParkingPayBinding, enable: Boolean) {
        with(ViewVisibilityExtensions) {
            binding.tvMOPrivacy.visibleOrGone(enable, false)
        }
        // The markdown is rendered even when the text view is hidden, and links in it open through
        // the singleton's linkOut.
        val tvDataPrivacy = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_payment_data_privacy)
        val markwown: Markwon = buildMarkwon(act) {
            MiasanmiaPaymentSingleton.linkOut(act, it)
        }

        markwown.setMarkdown(binding.tvMOPrivacy, tvDataPrivacy)
    }

    fun disablePayButtons(binding: FragmentParkingPayBinding, disable: Boolean) {
        binding.btnPay.isEnabled = !disable
        binding.btnPaypal.isEnabled = !disable
        // Also covers the cancel button, and passing false re-enables all three at once.
        binding.btnCancelPayment.isEnabled = !disable
    }

    fun clearPaymentBlocks(binding: FragmentParkingPayBinding) {
        // Removes the card views that unSelectAllPaymentBlocks and selectPaymentUI walk over.
        binding.paymentContainer.removeAllViews()
    }

    fun selectPaymentUI(binding: FragmentParkingPayBinding, block: Any) {
        // Resetting first leaves only the passed card in the selected state.
        unSelectAllPaymentBlocks(binding)
        if (block is CardAdyen) {
            block.selectBlock(true)
            togglePaypalbutton(binding, false)
        } else if (block is CardAdyenAnon) {
            block.selectBlock(true)
            togglePaypalbutton(binding, false)
        } else if (block is CardDefault) {
            block.selectBlock(true)
            togglePaypalbutton(binding, false)
        } else if (block is CardAdyenPaypal) {
            block.selectBlock(true)
            togglePaypalbutton(binding, true)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUserData(binding: FragmentParkingPayBinding, transactionDetails: TransactionDetails?) {
        // Does nothing when the details or their summary are null.
        transactionDetails?.summary?.let { summary ->
            binding.tvName.setText(summary.person?.fist_name + " " + summary.person?.last_name)
            binding.tvReceiver.setText(summary.fcb_merchant)
            // Adding 0.0 turns the summary amount into a Double for setAmount.
            setAmount(binding, (0.0 + summary.amount), summary.currency)
        }
    }

    fun setAmount(binding: FragmentParkingPayBinding, amount: Double?, currency: String) {
        // Formats to two decimals with the default locale, so 12.5 with EUR becomes 12.50 EUR, or
        // 12,50 EUR where the comma is the decimal mark; a null amount clears the text.
        if (amount != null) binding.tvAmount.setText(String.format("%.2f", amount) + " " + currency) else binding.tvAmount.setText("")
    }
}
