/*
 * Sends a pre-check request and a booking request for a ParkingMatchDTO payload. Each outcome is
 * published as a LiveData event holding a result and an error. Both requests send the same
 * authorization header, request origin and upper-cased device language. Pending requests are
 * disposed when the ViewModel is cleared.
 */
package de.dradatec.miasanmia.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.wallet.viewmodel.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ParkingViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val repository = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    private val _preCheckModelNew = MutableLiveData<Event<Pair<Boolean?, Error?>>>()
    val preCheckModelNew: LiveData<Event<Pair<Boolean?, Error?>>> = _preCheckModelNew

    private val _bookTicketResponse = MutableLiveData<Event<Pair<BookingResponse?, Error?>>>()
    val bookTicketResponse: LiveData<Event<Pair<BookingResponse?, Error?>>> = _bookTicketResponse

    fun doPreCheck(payload: ParkingMatchDTO, token: String) {

        // An empty token yields an empty header value rather than a bare Bearer prefix.
        var authToken: String?
        authToken = if (token.isNotEmpty()) "Bearer $token"
        else ""

         // uppercase turns a code such as de into DE using the invariant locale, independent of
         // the device locale.
         repository?.preCheck(
             authToken, payload, MiasanmiaPaymentSingleton.requestOrigin,
             LanguageHelper.deviceLanguage.uppercase()
         )
             ?.applyIO()?.subscribe(
                 {
                     // The body may be null; a failure or missing repository posts false with an
                     // Error, so observers should check the error first.
                     _preCheckModelNew.postValue(Event(Pair(it?.body(), null)))
                 }, {
                     _preCheckModelNew.postValue(Event(Pair(false, Error())))
                 }
             )?.addTo(disposable)
                 ?: _preCheckModelNew.postValue(Event(Pair(false, Error())))
    }

    fun bookTicket(payload: ParkingMatchDTO, token: String) {

        val authToken = if (token.isNotEmpty()) "Bearer $token"
        else ""

        repository?.bookAndSave(
            authToken, payload, MiasanmiaPaymentSingleton.requestOrigin,
            LanguageHelper.deviceLanguage.uppercase()
        )
            ?.applyIO()?.subscribe(
                {

                    // Only status 200 counts as success; any other code, such as 201 or 400, posts
                    // a null body with an Error and, unlike a thrown failure, is not logged.
                    if (it.code() == 200) {
                        _bookTicketResponse.postValue(Event(Pair(it.body(), null)))
                    } else {
                        _bookTicketResponse.postValue(Event(Pair(null, Error())))

                    }

                }, {
                    _bookTicketResponse.postValue(Event(Pair(null, Error())))
                    // Thrown failures are passed to the library logger after the error event is
                    // posted.
                    val libLog = LibLogHelper()
                    libLog.handleError(it)
                }
            )?.addTo(disposable)
                ?:_bookTicketResponse.postValue(Event(Pair(null, Error())))

    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
