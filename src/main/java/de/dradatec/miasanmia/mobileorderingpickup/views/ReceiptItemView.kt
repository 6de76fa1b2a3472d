/*
 * Shows one receipt line: the binding is inflated at construction, and each setData call fills
 * label, amount, currency and sub-items, toggles last-row visibility and sets a content
 * description.
 */
package de.dradatec.miasanmia.mobileorderingpickup.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewReceiptitemBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.mobileorderingpickup.model.OrderSubItemAnon
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.OrderSubItem
import de.dradatec.miasanmia.wallet.model.SubItemPUR

/**
 * View für ein einzelnes Item des Kassenbons
 */
class ReceiptItemView @JvmOverloads constructor(
    ctx: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(ctx, attrs) {

    /**
     * Attached to this layout on inflation, so child views exist before setData runs.
     */
    private val binding = LayoutViewReceiptitemBinding.inflate(LayoutInflater.from(ctx), this, true)

    fun setData(
        text: String,
        quantity: Double,
        amount: Double,
        currency: String,
        subItems: List<Any>?,
        isLastItem: Boolean
    ) {
        var item = text
        // toInt truncates, so 2.7 gives "2 x Beer"; zero or negative quantities add no prefix.
        if (quantity > 0.0) item = "${quantity.toInt()} x $item"
        // Default locale applies: 3.5 gives "3.50", or "3,50" under German.
        val formattedAmount: String = String.format("%.2f", amount)
        binding.tvItem.text = item;
        binding.tvCurr.text = currency;
        binding.tvAmount.text = formattedAmount;
        // The last row hides separator and item texts, keeping their space, and shows the
        // localized amount label.
        ViewVisibilityExtensions.visibleOrGone(binding.viewSeparator, !isLastItem, false)
        ViewVisibilityExtensions.visibleOrInvisible(binding.tvItem, !isLastItem)
        ViewVisibilityExtensions.visibleOrInvisible(binding.tvSubItems, !isLastItem)
        ViewVisibilityExtensions.visibleOrInvisible(binding.tvSingleItem, isLastItem)
        binding.tvSingleItem.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_amount)

        var subItemStr = ""
        // Unknown types fall back to toString; every piece ends with ", ".
        subItems?.forEach {
            subItemStr += when (it) {
                is OrderSubItem -> it.description
                is SubItemPUR -> it.description
                is OrderSubItemAnon -> it.description
                else -> it.toString()
            } + ", "
        }
        // Strips the final ", ": ["A","B"] gives "A, B"; without sub-items tvSubItems keeps its
        // old text.
        if (subItemStr.length > 2) {
            binding.tvSubItems.text = subItemStr.substring(0, subItemStr.length - 2)
        }

        // Barrierefreiheit:
        contentDescription = "${if (quantity > 0.0) "${quantity.toInt()} mal $text" else text} für $formattedAmount $currency $subItemStr"
    }
}
