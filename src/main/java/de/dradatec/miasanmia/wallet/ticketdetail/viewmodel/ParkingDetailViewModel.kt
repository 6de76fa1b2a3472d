/*
 * Loads rebookable licence-plate data and sends rebook requests through the parking API, posting
 * each outcome wrapped in an Event on LiveData. Both calls are routed through applyIO and post
 * from their callbacks, so observers receive results asynchronously. Failures become an empty list
 * or a null payload rather than an error.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingRebook
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingResponseRebookable
import de.dradatec.miasanmia.wallet.viewmodel.Event
import java.util.Locale
import retrofit2.Response

class ParkingDetailViewModel : ViewModel() {
    /**
     * May be null, in which case both calls below do nothing and post nothing.
     */
    private val repository = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Public read-only views; only this class can post to the private backing fields.
     */
    val rebookablePlate: LiveData<Event<List<ParkingResponseRebookable>>>
        get() = _rebookablePlate

    val rebookRequest: LiveData<Event<Response<ParkingResponseRebookable>>>
        get() = _rebookRequest

    private val _rebookablePlate = MutableLiveData<Event<List<ParkingResponseRebookable>>>()

    private val _rebookRequest = MutableLiveData<Event<Response<ParkingResponseRebookable>>>()

    /**
     * Any non-200 status or error posts an empty list, which looks the same as having no
     * rebookable plates.
     */
    fun getRebookableState(token: String) {
        repository?.getRebookableLicencePlate("Bearer $token", MiasanmiaPaymentSingleton.requestOrigin)
            ?.applyIO()
            ?.subscribe({ result ->
               if(result.code() == 200) {
                   // A 200 response with no body also yields an empty list.
                   _rebookablePlate.postValue(Event(result.body() ?: emptyList()))
               }else{
                   _rebookablePlate.postValue(Event(emptyList()))
               }
            }, { _ ->
                _rebookablePlate.postValue(Event(emptyList()))
                // Only this error path reports to the tracking interface, and only when that
                // interface is set.
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("get rebookable status error")
            })
    }

    /**
     * Posts the whole Response only on a 200; other statuses and errors post Event(null).
     */
    fun rebook(token: String, rebookBody: ParkingRebook) {
        // Locale.ROOT makes upper-casing independent of the device locale, so "de" becomes "DE".
        repository?.rebook("Bearer $token", MiasanmiaPaymentSingleton.requestOrigin, (LanguageHelper.deviceLanguage.uppercase(Locale.ROOT)), rebookBody)
            ?.applyIO()?.subscribe({ result ->
                if (result.code() == 200) {
                    _rebookRequest.postValue(Event(result))
                } else {
                    _rebookRequest.postValue(Event(null))
                }
            }, { _ ->
                _rebookRequest.postValue(Event(null))
            })
    }
}
