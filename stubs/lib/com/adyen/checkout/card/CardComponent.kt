// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.card

import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.core.exception.CheckoutException
import java.util.Locale

data class CardComponentState(
    override val data: PaymentComponentData<CardPaymentMethod>,
    override val isInputValid: Boolean,
    override val isReady: Boolean,
    val cardBrand: String? = null,
    val binValue: String = "",
    val lastFourDigits: String? = null,
) : PaymentComponentState<CardPaymentMethod>

class CardConfiguration private constructor(
    val isHolderNameRequired: Boolean,
    val isSubmitButtonVisible: Boolean,
    val isStorePaymentFieldVisible: Boolean,
    val shopperLocale: Locale?,
) {
    class Builder {
        private var holderNameRequired = false
        private var submitButtonVisible = true
        private var showStorePaymentField = true
        private var shopperLocale: Locale? = null

        fun setHolderNameRequired(holderNameRequired: Boolean) = apply { this.holderNameRequired = holderNameRequired }
        fun setSubmitButtonVisible(submitButtonVisible: Boolean) = apply { this.submitButtonVisible = submitButtonVisible }
        fun setShowStorePaymentField(showStorePaymentField: Boolean) = apply { this.showStorePaymentField = showStorePaymentField }
        fun setShopperLocale(shopperLocale: Locale) = apply { this.shopperLocale = shopperLocale }

        fun build() = CardConfiguration(holderNameRequired, submitButtonVisible, showStorePaymentField, shopperLocale)
    }

    companion object {
        const val KEY = "scheme"
    }
}

/** Adds the card configuration to the checkout configuration. */
fun CheckoutConfiguration.card(configuration: CardConfiguration.Builder.() -> Unit = {}): CheckoutConfiguration =
    addConfiguration(CardConfiguration.KEY, CardConfiguration.Builder().apply(configuration).build())

/**
 * The card entry form. This stand-in has no card encryption, so it never holds valid input:
 * submit() reports an error and onSubmit is never called, and no card payment can start.
 */
class CardComponent private constructor(
    val paymentMethodType: String?,
    val storedPaymentMethodId: String?,
    val checkoutConfiguration: CheckoutConfiguration,
    private val callback: ComponentCallback<CardComponentState>,
) {
    val cardConfiguration: CardConfiguration?
        get() = checkoutConfiguration.getConfiguration(CardConfiguration.KEY) as? CardConfiguration

    /** The state of an empty form: input never valid. */
    val state: CardComponentState
        get() = CardComponentState(
            PaymentComponentData(CardPaymentMethod(type = paymentMethodType, storedPaymentMethodId = storedPaymentMethodId)),
            isInputValid = false,
            isReady = true,
        )

    fun isConfirmationRequired(): Boolean = true

    fun submit() {
        callback.onError(ComponentError(CheckoutException(UNAVAILABLE)))
    }

    object PROVIDER {
        fun get(
            fragment: Fragment,
            paymentMethod: PaymentMethod,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ComponentCallback<CardComponentState>,
            order: Any? = null,
            key: String? = null,
        ): CardComponent = CardComponent(paymentMethod.type, null, checkoutConfiguration, callback)

        fun get(
            fragment: Fragment,
            storedPaymentMethod: StoredPaymentMethod,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ComponentCallback<CardComponentState>,
            order: Any? = null,
            key: String? = null,
        ): CardComponent = CardComponent(storedPaymentMethod.type, storedPaymentMethod.id, checkoutConfiguration, callback)
    }

    companion object {
        const val UNAVAILABLE = "Card payments are not available in this build"
    }
}
