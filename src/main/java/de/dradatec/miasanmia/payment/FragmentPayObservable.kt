/*
 * Shows the email field on each payment type assignment only when the flow is anonymous, pickup or
 * mobile order and the type is an Adyen card or PayPal. Otherwise the field is hidden.
 */
package de.dradatec.miasanmia.payment

import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FragmentPayObservable(initialValue: PAYMENTTYPETYPE, private val fragment: FragmentPay) :
    ObservableProperty<PAYMENTTYPETYPE>(initialValue) {
    /**
     * Runs after every assignment, even an unchanged value, and reads the fragment's flags only at
     * that moment. The flags must therefore be set before the type is assigned.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PAYMENTTYPETYPE,
        newValue: PAYMENTTYPETYPE
    ) {
        // Both halves must hold; for example, anonymous payment with PAYPAL_ADYEN shows the field,
        // while a non-anonymous flow hides it for any type.
        val visible = (fragment.anonymousPayment ||
                fragment.mAnonPickupActive ||
                fragment.mAnonMobileOrderActive) &&
            (newValue == PAYMENTTYPETYPE.KREDITKARTE_ADYEN ||
                newValue == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED ||
                newValue == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY ||
                newValue == PAYMENTTYPETYPE.PAYPAL_ADYEN)
        with(ViewVisibilityExtensions) {
            fragment.binding.tlEmailAddress.visibleOrGone(visible)
        }
    }
}
