/*
 * Lets screens start and track payments, saved credit cards, mobile-order cancellation and Adyen
 * config and confirmation through the shared payment API. Each public method subscribes to one
 * repository call, keeps the subscription in one CompositeDisposable, and turns the outcome into a
 * value posted to a LiveData that observers read. Most results travel as a Pair of value and
 * Error, with null on the side that does not apply. Six init methods write to the same paymentUser
 * stream, so whichever result arrives last is what observers see. onCleared clears the
 * subscriptions, and after that nothing more is posted.
 */
package de.dradatec.miasanmia.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.model.AdyenConfigResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import de.dradatec.miasanmia.payment.helper.IdleWrapped
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponseCreditCard
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.tools.LibLogHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Every request is started by a public method and answered only through a LiveData post or, for
 * some calls, a Boolean callback, so callers must observe the matching LiveData before they call.
 */
class PaymentViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds every subscription made by the request methods, so onCleared can end all in-flight
     * requests with one clear call.
     */
    private val disposable = CompositeDisposable()
    /**
     * Nullable, and every call chain reaches it through ?. so if it is null, a method starts no
     * request, posts nothing and never runs its callback.
     */
    private var repository: ArenaAppPaymentApi?

    init {
        repository = ArenaAppPaymentApi.getInstance(app.applicationContext)
    }

    /**
     * On success holds Pair(details, null), and on failure Pair(null, Error()); the Error is a
     * fresh empty one, and the real throwable goes only to the log helper.
     */
    private val _transactionNew =
        MutableLiveData<TransactionEvent<Pair<TransactionDetails?, Error?>>>()

    val transactionNew: LiveData<TransactionEvent<Pair<TransactionDetails?, Error?>>> =
        _transactionNew

    /**
     * This [LiveData] exposes the [AdyenConfigEvent] holding a status from Adyen.
     */

    private val _adyenConfig =
        MutableLiveData<AdyenConfigEvent<Pair<AdyenConfigResponse?, Error?>>>()

    val adyenConfig: LiveData<AdyenConfigEvent<Pair<AdyenConfigResponse?, Error?>>> =
        _adyenConfig
    /**
     * This [LiveData] exposes the [AdyenConfirmEvent] holding a status from Adyen.
     */

    private val _adyenConfirm =
        MutableLiveData<AdyenConfirmEvent<Pair<ResponsePayment?, Error?>>>()

    val adyenConfirm: LiveData<AdyenConfirmEvent<Pair<ResponsePayment?, Error?>>> =
        _adyenConfirm

    /**
     * Starts idle; a failed request posts IdleWrapped(null) rather than idle, so observers can
     * tell a failure apart from the state after resetPayAnonCC.
     */
    private var paymentAnonCreditCard =
        MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())

    /**
     * Holds the payment intent for an upcoming payment with credit card
     */
    val paymentAnonCreditcard: LiveData<IdleWrapped<ResponsePayment>> = paymentAnonCreditCard

    /**
     * Shared target of initPayUser and all five Adyen and PayPal init methods, so two overlapping
     * calls race and the later answer overwrites the earlier.
     */
    private var paymentUser = MutableLiveData<IdleWrapped<ResponsePayment>>(IdleWrapped.idle())
    /**
     * Holds the payment intent for an upcoming payment returned from the payment proxy
     */
    fun getPaymentUser(): LiveData<IdleWrapped<ResponsePayment>> = paymentUser

    /**
     * Has no initial value; checkPayment posts the check on success and null on failure.
     */
    private var paymentProcess = MutableLiveData<PaymentCheck>()
    /**
     * Holds the payment state from the proxy response.
     * In case of failure (exception) during request to payment proxy null will be posted instead.
     */
    fun getPaymentProcess(): LiveData<PaymentCheck> = paymentProcess

    private val _creditCardCreate =
        MutableLiveData<CCCreateEvent<Pair<ResponseCreditCard?, Error?>>>()

    /**
     * This [LiveData] exposes the [CCCreateEvent] holding a status from Adyen.
     */
    val creditCardCreate: LiveData<CCCreateEvent<Pair<ResponseCreditCard?, Error?>>> =
        _creditCardCreate

    private val _creditCardUpdate =
        MutableLiveData<CCUpdateEvent<Pair<ResponseCreditCard?, Error?>>>()

    /**
     * This [LiveData] exposes the [CCUpdateEvent] holding a status from Adyen.
     */
    val creditCardUpdate: LiveData<CCUpdateEvent<Pair<ResponseCreditCard?, Error?>>> =
        _creditCardUpdate

    /**
     * The Boolean is true on success and false on failure, and the Error slot stays null in both
     * cases.
     */
    private val _mobileOrderCancelResponse =
        MutableLiveData<PaymentEvent<Pair<Boolean, Error?>>>()

    val mobileOrderCancelResponse: LiveData<PaymentEvent<Pair<Boolean, Error?>>> =
        _mobileOrderCancelResponse

    /**
     * Sets the repository again with the same call as the first init block; as the later block it
     * runs last, so its result is the one kept.
     */
    init {
        repository = ArenaAppPaymentApi.getInstance(app.applicationContext)
    }

    /**
     * Fetches the transaction details for the given token.
     *
     * @param token the ppToken of the transaction
     */
    fun fetchTransaction(token: String?) {
            // Posting uses postValue, which can be called from any thread and hands the value to
            // observers on the main thread.
            repository?.getTransactionDetails(token)
                ?.applyIO()
                ?.subscribe(
                    { transactionDetails ->
                        _transactionNew.postValue(TransactionEvent(Pair(transactionDetails, null)))
                    },
                    { error ->
                        _transactionNew.postValue(TransactionEvent(Pair(null, Error())))
                        // A new helper instance is made for each failure just to pass it the
                        // throwable.
                        LibLogHelper().handleError(error)
                    }
                )
                ?.addTo(disposable)
    }

    /**
     * Posts the result to creditCardCreate in the same Pair(value, Error) form as
     * fetchTransaction.
     */
    fun createCreditCard(payload: CreditCard) {

        repository?.createCreditCard(payload)
            ?.applyIO()
            ?.subscribe(
                { creditCard ->
                    _creditCardCreate.postValue(CCCreateEvent(Pair(creditCard, null)))
                },
                { error ->
                    _creditCardCreate.postValue(CCCreateEvent(Pair(null, Error())))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Same flow as createCreditCard, but posting to creditCardUpdate.
     */
    fun updateCreditCard(payload: CreditCard) {

        repository?.updateCreditCard(payload)
            ?.applyIO()
            ?.subscribe(
                { creditCard ->
                    _creditCardUpdate.postValue(CCUpdateEvent(Pair(creditCard, null)))
                },
                { error ->
                    _creditCardUpdate.postValue(CCUpdateEvent(Pair(null, Error())))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Posts the returned intent wrapped in IdleWrapped, or IdleWrapped(null) when the request
     * fails.
     */
    fun initPayAnonCreditcard(payload: PaymentAnonymousCreditCard) {

        repository?.initAnonCreditcard(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentAnonCreditCard.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentAnonCreditCard.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Returns the anonymous card stream to idle, for example before a new attempt, so a stale
     * intent is not handed to a new observer.
     */
    fun resetPayAnonCC() {
        paymentAnonCreditCard.postValue(IdleWrapped.idle())
    }

    /**
     * Posts to the shared paymentUser stream; resetPayUser is the way back to idle.
     */
    fun initPayUser(payload: PaymentUser) {

        repository?.initUser(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Also clears any result left by the Adyen and PayPal init methods, since they share this
     * stream.
     */
    fun resetPayUser() {
        paymentUser.postValue(IdleWrapped.idle())
    }

    /**
     * Posts the check result, or null on failure, so observers of getPaymentProcess must handle
     * null.
     */
    fun checkPayment(ppToken: String) {
        repository?.checkPaymentProcess(ppToken)
            ?.applyIO()
            ?.subscribe(
                { check ->
                    paymentProcess.postValue(check)
                },
                { error ->
                    paymentProcess.postValue(null)
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Wraps the token in MobileOrderPPToken, then reports the outcome twice: first as a
     * PaymentEvent on mobileOrderCancelResponse, then through complete.
     */
    fun cancelMobileOrderPayment(ppToken: String, complete: (Boolean) -> Unit) {
        val token = MobileOrderPPToken(ppToken)
        repository?.cancelMobileOrder(token)
            ?.applyIO()
            ?.subscribe(
                {
                    _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(true, null)))
                    complete(true)
                },
                { error ->
                    _mobileOrderCancelResponse.postValue(PaymentEvent(Pair(false, null)))
                    // The failure event above carries false but no Error, so observers learn of a
                    // failure only from the Boolean.
                    LibLogHelper().handleError(error)
                    complete(false) }
            )
            ?.addTo(disposable)
    }

    /**
     * On success posts Pair(config, null) and calls complete(true); on failure posts Pair(null,
     * Error()) and calls complete(false). The LiveData post always comes before the callback.
     */
    fun fetchAdyenConfig(ppToken: String, complete: (Boolean) -> Unit) {

        repository?.loadAdyenConfig(ppToken)
            ?.applyIO()
            ?.subscribe(
                { adyenConfig ->
                    _adyenConfig.postValue(AdyenConfigEvent(Pair(adyenConfig, null)))
                    // Writes the whole config to the debug log through its toString.
                    Timber.d(adyenConfig.toString())
                    complete(true)
                },
                {
                    _adyenConfig.postValue(AdyenConfigEvent(Pair(null, Error())))
                    LibLogHelper().handleError(it)
                    complete(false)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Same flow as initPayUser, but it sends the Adyen payload through initAdyen.
     */
    fun initPayUserAdyen(payload: PaymentAdyen) {
        repository?.initAdyen(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Posts the intent for a new card to the shared paymentUser stream.
     */
    fun initPayUserAdyenNewCard(payload: PaymentAdyenNewCard) {
        repository?.initAdyenNewCard(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Anonymous version of initPayUserAdyenNewCard; it takes the same payload type and posts to
     * the same paymentUser stream.
     */
    fun initPayUserAdyenNewCardAnonymous(payload: PaymentAdyenNewCard) {
        repository?.initAdyenNewCardAnonymous(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Posts the PayPal intent to paymentUser, the same stream the card flows use.
     */
    fun initPayUserAdyenPaypal(payload: PaymentAdyenPaypal) {

        repository?.initAdyenPaypal(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Anonymous PayPal version; it also posts to paymentUser, not to the anonymous card stream.
     */
    fun initPayAnonymousAdyenPaypal(payload: PaymentAdyenPaypal) {
        repository?.initAdyenPaypalAnonymous(payload)
            ?.applyIO()
            ?.subscribe(
                { intent ->
                    paymentUser.postValue(IdleWrapped(intent))
                },
                { error ->
                    paymentUser.postValue(IdleWrapped(null))
                    LibLogHelper().handleError(error)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * On failure it posts null itself, not an event holding an Error, so adyenConfirm observers
     * must handle a null value before they read the Pair.
     */
    fun confirmResultAdyen(payload: PaymentAdyenConfirmResult, complete: (Boolean) -> Unit) {

        repository?.confirmResultAdyen(payload)
            ?.applyIO()
            ?.subscribe(
                { adyenConfirm ->
                    _adyenConfirm.postValue(AdyenConfirmEvent(Pair(adyenConfirm, null)))
                    complete(true)
                },
                {
                    _adyenConfirm.postValue(null)
                    LibLogHelper().handleError(it)
                    complete(false)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Overload for PayPal results. Unlike the card overload it adds a timeout and retries, and it
     * posts to the same adyenConfirm stream.
     */
    fun confirmResultAdyen(payload: PaymentAdyenPaypalConfirmResult, complete: (Boolean) -> Unit) {
        // Counts failed attempts for the crash log before retrying
        var ref = 0
        // Each attempt gets its own 15 second timeout, and retry(3) allows up to three
        // resubscriptions, so four attempts at most. If every attempt fails, ref counts 1, 2, 3, 4
        // with one log line each, and the error handler runs only after the fourth, up to about 60
        // seconds in. doOnError runs on any attempt error, not only timeouts. If the tracking
        // interface is null, the count still rises but nothing is logged.
        repository?.confirmResultAdyenPaypal(payload)
            ?.applyIO()
            ?.timeout(15, TimeUnit.SECONDS)
            ?.doOnError { ref += 1; MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("Request to the payment proxy timed out $ref times") }
            ?.retry(3)
            ?.subscribe(
                { adyenConfirm ->
                    _adyenConfirm.postValue(AdyenConfirmEvent(Pair(adyenConfirm, null)))
                    complete(true)
                },
                {
                    _adyenConfirm.postValue(null)
                    LibLogHelper().handleError(it)
                    complete(false)
                }
            )
            ?.addTo(disposable)
    }

    /**
     * Clears the subscriptions before the superclass cleanup; clear disposes them, so callbacks
     * from requests still in flight do not run.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
