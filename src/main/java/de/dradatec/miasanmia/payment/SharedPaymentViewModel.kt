/*
 * Holds the state of a payment flow as observable values that other code sets and observes: card,
 * tokens, parking payload, booking id, progress, lane, mobile order and anonymous sessions. None
 * of these LiveData values is persisted, so they last only as long as this view model. The parking
 * house list is the one persisted value. It is kept as a JSON string array in the
 * SharedPreferences fetched at construction, so it outlives the view model.
 */
package de.dradatec.miasanmia.payment

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The Application passed in is what the preferences below are fetched from.
 */
class SharedPaymentViewModel(app: Application) : AndroidViewModel(app) {


    /**
     * These fields are var, so assigning a new MutableLiveData replaces the object, and observers
     * already attached to the old one receive none of its later values.
     */
    internal var newCreditCard: MutableLiveData<CreditCard> = MutableLiveData<CreditCard>()
    internal var paymentToken: MutableLiveData<String> = MutableLiveData<String>()
    internal var paymentFreeTicketAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal var paypalClientToken:  MutableLiveData<String> = MutableLiveData<String>()
    internal var paymentAnonymous: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal var paymentParkingPayload: MutableLiveData<ParkingMatchDTO> = MutableLiveData<ParkingMatchDTO>()
    internal var paymentBookingID: MutableLiveData<Long> = MutableLiveData<Long>()

    internal var paymentProgress: MutableLiveData<PAYMENTPROGRESS> = MutableLiveData<PAYMENTPROGRESS>()
    internal var paymentPaidNoTicket: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal var paymentLane: MutableLiveData<PAYMENTLANE> = MutableLiveData<PAYMENTLANE>()

    internal var mobileOrderId: MutableLiveData<String> = MutableLiveData<String>()
    internal var shouldCancelMO: MutableLiveData<String> = MutableLiveData<String>()
    internal val mMOPickupLane: MutableLiveData<MOPickupLane> = MutableLiveData<MOPickupLane>()
    internal val mobileOrderPickupUserHasStartedOrder: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    internal var adyenProviderActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    internal var selectedPayment: MutableLiveData<de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE> = MutableLiveData<de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE>()

    internal var pickupServiceAnonymousSession: MutableLiveData<AnonymousSession> = MutableLiveData<AnonymousSession>()
    internal var mobileOrderAnonymousSession: MutableLiveData<AnonymousSession> = MutableLiveData<AnonymousSession>()
    internal var pickupAnonymousActivated: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal var mobileOrderAnonymousActivated: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Fetched once on construction, and every read and write of the parking house list goes
     * through this instance.
     */
    val preferences: SharedPreferences = MiasanmiaPaymentSingleton.getPreferences(app)

    // Stored in the preferences as a JSON array of strings
    internal var parkingParkhausList: List<String>?
        get() {
            // Decodes with a nullable list serializer, so a stored JSON null yields null rather
            // than a list, and each get decodes anew from the stored string.
            return Json.decodeFromString(
                ListSerializer(
                    String.serializer()
                ).nullable,
                preferences.getString(PARKHAUS_LIST_KEY, "") ?: ""
            )
        }
        set(value) {
            // Null removes the key, while any other list, such as ["A","B"], is stored as that
            // JSON text. edit without commit applies the change asynchronously.
            if (null == value)
                preferences.edit { remove(PARKHAUS_LIST_KEY) }
            else
                preferences.edit {putString(PARKHAUS_LIST_KEY, Json.encodeToString(ListSerializer(String.serializer()),value))}
        }

    companion object {
        /**
         * Changing this key leaves previously stored lists unreachable.
         */
        const val PARKHAUS_LIST_KEY = "parkhausListKey"
    }
}
