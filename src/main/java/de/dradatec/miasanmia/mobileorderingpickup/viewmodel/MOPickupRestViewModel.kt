/*
 * Sends a cancel request for a mobile-order payment token through the payment API and reports the
 * result two ways: as a one-shot event in LiveData and through a callback. Each request's
 * subscription joins a shared composite that is cleared when the view model is cleared.
 */
package de.dradatec.miasanmia.mobileorderingpickup.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.viewmodel.PaymentEvent
import de.dradatec.miasanmia.tools.LibLogHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.Pair

class MOPickupRestViewModel(app: Application) : AndroidViewModel(app) {

    private val disposable: CompositeDisposable = CompositeDisposable()
    private var repositoryPayment: ArenaAppPaymentApi? = null

    init {
        repositoryPayment = ArenaAppPaymentApi.getInstance(MiasanmiaPaymentSingleton.appContext)
        // This second assignment replaces the first, so the instance obtained with the passed
        // application is the one kept.
        repositoryPayment = ArenaAppPaymentApi.getInstance(app)
    }

    private val _mobileOrderCancelResponse = MutableLiveData<PaymentEvent<Pair<Boolean, Error?>>>()
    val mobileOrderCancelResponse: LiveData<PaymentEvent<Pair<Boolean, Error?>>>
        get() = _mobileOrderCancelResponse
    /**
     * Cancel mobile order token
     */
    fun cancelMobileOrderPayment(ppToken: String, complete : (success: Boolean)-> Unit){
        val token = MobileOrderPPToken(ppToken)
        // If the repository is null, every safe call is skipped: nothing is posted and complete is
        // never invoked.
        repositoryPayment?.cancelMobileOrder(token)
            ?.applyIO()
            ?.subscribe({
                // postValue lets the result be published from whatever thread the subscription
                // runs on.
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(true,null)))
                complete.invoke(true)
            },{ e ->
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(false,null)))
                LibLogHelper().handleError(e)
                complete.invoke(false)
            })
            ?.addTo(disposable)
    }

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from running after the view model
        // is gone.
        disposable.clear()
        super.onCleared()
    }
}
