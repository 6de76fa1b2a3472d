/*
 * Wraps wallet pick-up and mobile-order network calls for the UI. Each public method starts one
 * request through a repository, subscribes to it and posts the outcome to a private
 * MutableLiveData, which views observe through a read-only LiveData getter. Every subscription
 * goes into one CompositeDisposable that onCleared empties, so results stop arriving once the
 * ViewModel is cleared. Most streams carry a Pair of an optional payload and a status value, where
 * a null payload marks failure. Two methods also report through a completion callback.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.model.MOUserAllowedResponse
import de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MobileOrderEvent
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.appContext
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.viewmodel.PaymentEvent
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderApi
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderForwardApi
import de.dradatec.miasanmia.wallet.model.PickUpInvitationInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletPickUpForward
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import retrofit2.HttpException

class WalletPickUpViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds every subscription started below, so all of them can be dropped together in onCleared.
     */
    private val disposable = CompositeDisposable()
    private val repositoryRest: ArenaAppWalletMobileOrderForwardApi = ArenaAppWalletMobileOrderForwardApi.getInstance(appContext)
    private val repositoryMORest: ArenaAppWalletMobileOrderApi = ArenaAppWalletMobileOrderApi.getInstance(appContext)
    /**
     * Nullable and var because the init block reassigns it. The property initializer runs before
     * init, so the instance used later is the one obtained from the Application.
     */
    private var repositoryPayment: ArenaAppPaymentApi? = ArenaAppPaymentApi.getInstance(appContext)

    /**
     * In these three streams the second element is a status number and the first is null on
     * failure.
     */
    private val _pickupForward = MutableLiveData<Event<Pair<WalletPickUpForward?, Int?>>>()
    private val _pickupAccept = MutableLiveData<Event<Pair<WalletPickUpReceive?, Int?>>>()
    private val _pickupAnonymous = MutableLiveData<Event<Pair<AnonymousOrderResponse?, Int?>>>()

    /**
     * Kept mutable and internal so that code in the same module can both write and observe it
     * directly.
     */
    internal val currentInvitationPickupData: MutableLiveData<PickUpInvitationInfo> = MutableLiveData()
    internal val walletCardPickUpByInvitation: MutableLiveData<WalletCardMobileOrder> = MutableLiveData()

    val pickupForward : LiveData<Event<Pair<WalletPickUpForward?, Int?>>>
        get() = _pickupForward

    val pickupAccept : LiveData<Event<Pair<WalletPickUpReceive?, Int?>>>
        get() = _pickupAccept

    val pickupAnonymous : LiveData<Event<Pair<AnonymousOrderResponse?, Int?>>>
        get() = _pickupAnonymous

    private val _mobileOrderCancelResponse = MutableLiveData<PaymentEvent<Pair<Boolean, Error?>>>()
    val mobileOrderCancelResponse: LiveData<PaymentEvent<Pair<Boolean, Error?>>>
        get() = _mobileOrderCancelResponse

    private val _mobileOrderResponse = MutableLiveData<MobileOrderEvent<Pair<WalletPickUpReceive?, Error?>>>()
    val mobileOrderResponse: LiveData<MobileOrderEvent<Pair<WalletPickUpReceive?, Error?>>>
        get() = _mobileOrderResponse

    private val _moUserAllowedResponse = MutableLiveData<Pair<MOUserAllowedResponse?, String>>()
    val moUserAllowedResponse: LiveData<Pair<MOUserAllowedResponse?, String>>
        get() = _moUserAllowedResponse

    init {
        // the payment repository is bound to the given application afterwards
        repositoryPayment = ArenaAppPaymentApi.getInstance(app)
    }



    /**
     * The token is sent with a "Bearer " prefix. Success posts 200 and any failure posts 400,
     * whatever the actual cause was.
     */
    fun forwardOrder(token: String, orderId: String) {
        repositoryRest.forwardMobileOrder(
            "Bearer $token",
            orderId
        ).applyIO().subscribe({
            _pickupForward.postValue(Event(Pair(it, 200)))
        }, {
            _pickupForward.postValue(Event(Pair(null, 400)))
            mMiasanmiaTrackingInterface?.handleError("forward mobile order error")
        }).addTo(disposable)
    }



    fun receiveOrder(orderAcceptId: String) {
        repositoryRest.receiveMobileOrder(orderAcceptId)
            .applyIO().subscribe({
            _pickupAccept.postValue(Event(Pair(it, 200)))
        }, {
            // An HTTP error reports the server's status code, for example 404. Any other failure,
            // such as a network error, reports 0.
            val err = it as? HttpException
            if (err != null)
                _pickupAccept.postValue(Event(Pair(null, err.code())))
            else _pickupAccept.postValue(Event(Pair(null, 0)))
            mMiasanmiaTrackingInterface?.handleError("forward mobile order accept error")
        }).addTo(disposable)
    }

    fun fetchAnonymousOrder(cookieString: String, orderId: String) {
        repositoryMORest.fetchMobileOrderAnonymous(
            cookieString,
            orderId
        ).applyIO().subscribe({
            // Both branches post 0, so observers have to tell success from failure by whether the
            // payload is null.
            _pickupAnonymous.postValue(Event(Pair(it, 0)))
        }, {
            _pickupAnonymous.postValue(Event(Pair(null, 0)))
            mMiasanmiaTrackingInterface?.handleError("fetch anonymous mobile order error")
        }).addTo(disposable)
    }

    fun cancelMobileOrderPayment(ppToken: String, complete: (success: Boolean) -> Unit) {
        val token = MobileOrderPPToken(ppToken)
        // If repositoryPayment is null, no request is made, nothing is posted and complete is
        // never called.
        repositoryPayment?.cancelMobileOrder(token)
            ?.applyIO()?.subscribe({
                // The LiveData is posted before the callback runs. The error slot is null in both
                // outcomes, so only the Boolean tells them apart.
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(true, null)))
                complete(true)
            }, {
                _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(false, null)))
                LibLogHelper().handleError(it)
                complete(false)
            })?.addTo(disposable)
    }

    fun fetchMobileOrders(token: String, uuid: String, complete: (success: Boolean) -> Unit) {
        repositoryMORest.fetchMobileOrder(
            "Bearer $token",
            uuid
        ).applyIO().subscribe({
            // The stream emits a Retrofit Response, so a non-2xx reply still reaches this branch
            // with a null body, and complete(true) is called.
            _mobileOrderResponse.postValue(MobileOrderEvent(Pair(it.body(), null)))
            complete(true)
        },{
            _mobileOrderResponse.postValue(MobileOrderEvent(Pair(null, Error(it))))
            complete(false)
            mMiasanmiaTrackingInterface?.handleError("forward mobile order error")
        }).addTo(disposable)
    }

    fun fetchMOUserAllowed(token: String) {
        repositoryMORest.fetchMOUserAllowed(
            "Bearer $token",
        ).applyIO().subscribe({
            val mors = it.body()
            // An empty string here means success. The error branch can also post an empty string
            // when the exception has no message, so observers should check whether the first
            // element is null.
            _moUserAllowedResponse.postValue(Pair(mors, ""))
        },{
            _moUserAllowedResponse.postValue(Pair(null, it.localizedMessage ?: ""))
        }).addTo(disposable)
    }

    override fun onCleared() {
        // clear() disposes the pending subscriptions but leaves the container usable, unlike
        // dispose().
        disposable.clear()
        super.onCleared()
    }

}
