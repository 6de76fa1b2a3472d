/*
 * Loads the parking configuration, with a bearer token or anonymously, and the park limit for one
 * match day, and publishes each result through LiveData. Both configuration loads feed the same
 * configModel stream, so observers see one result stream whichever load ran. Failures are also
 * reported to the tracking interface when one is set. All subscriptions share one
 * CompositeDisposable, which onCleared releases.
 */
package de.dradatec.miasanmia.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.viewmodel.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ParkingConfigViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val repository = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Success posts the configuration with a null error; any failure posts a null configuration
     * with a new Error.
     */
    private val _configModel = MutableLiveData<Event<Pair<ParkingConfiguration?, Error?>>>()
    val configModel: LiveData<Event<Pair<ParkingConfiguration?, Error?>>> = _configModel

    private val parkLimitModel = MutableLiveData<Boolean>()
    val parkLimit: LiveData<Boolean> = parkLimitModel

    /**
     * Mutable from other classes in the module; nothing in this class reads or writes it.
     */
    internal var selectedMatch = MutableLiveData<Int>()


    fun fetchConfig(token: String) {

        // The elvis branch runs when the repository or any step of the call chain yields null, so
        // observers still receive an error event.
        repository?.getConfiguration(
            "Bearer $token",
            origin = MiasanmiaPaymentSingleton.requestOrigin
        )
            ?.applyIO()?.subscribe(
                {
                    // postValue hands the value to the main thread, so it works whichever thread
                    // the subscriber callback runs on.
                    _configModel.postValue(Event(Pair(it, null)))

                }, {
                    _configModel.postValue(Event(Pair(null, Error())))
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchconfig error")
                })?.addTo(disposable)
                ?: _configModel.postValue(Event(Pair(null, Error())))
                    .also { MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchconfig error") }
    }

    fun fetchAnonConfig() {

        repository?.getAnonConfiguration(
            origin = MiasanmiaPaymentSingleton.requestOrigin
        )
            ?.applyIO()?.subscribe(
                {
                    _configModel.postValue(Event(Pair(it, null)))

                }, {
                    _configModel.postValue(Event(Pair(null, Error())))
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchanonconfig error")


                })?.addTo(disposable)
                ?: _configModel.postValue(Event(Pair(null, Error())))
                    .also { MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchanonconfig error") }
    }

    fun fetchParkLimit(matchDayID: Int) {
        repository?.getSingleLimit(
            uuid = matchDayID,
            origin = MiasanmiaPaymentSingleton.requestOrigin
        )
            ?.applyIO()?.subscribe(
                {
                    // The body may be null, so observers get null both for an empty body and for a
                    // failed request.
                    parkLimitModel.postValue(it?.body())

                }, {
                    parkLimitModel.postValue(null)
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchparklimit error")

                })?.addTo(disposable)
                ?: parkLimitModel.postValue(null).also { MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchparklimit error") }
    }

    override fun onCleared() {
        // Disposes pending requests so their callbacks no longer post into LiveData after the
        // ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }


}
