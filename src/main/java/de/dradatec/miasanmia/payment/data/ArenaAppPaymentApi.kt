/*
 * Declares the payment backend's REST endpoints as Retrofit methods that return RxJava
 * Observables, plus a lazily built client that is shared by all callers. Relative paths resolve
 * against baseURLPayment. That value is read once from the payment service config, when the
 * companion object is first used. getInstance builds the client on its first call and returns the
 * cached one afterwards. It returns null while no base URL is known.
 */
package de.dradatec.miasanmia.payment.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.parking.model.AdyenConfigResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modelpayment.ClientToken
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.MobileOrderPPToken
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentModelPaypal
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.ResponseCreditCard
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ArenaAppPaymentApi {
    /**
     * encoded = true places the token in the path as given, without URL-encoding it.
     */
    @GET("token/adyen/{pp-token}")
    fun loadAdyenConfig(@Path(value = "pp-token", encoded = true) ppToken: String?): Observable<AdyenConfigResponse?>

    @GET("payment/client-token/{pp-token}")
    fun getPaypalClientToken(@Path(value = "pp-token", encoded = true) ppToken: String?): Observable<ClientToken?>

    /**
     * Several methods post to "payment/init" and differ only in body type, so the chosen method
     * decides which JSON shape the server receives.
     */
    @POST("payment/init")
    fun initAdyen(@Body paymentOptions: PaymentAdyen): Observable<ResponsePayment?>

    @POST("payment/init")
    fun initUser(@Body paymentOptions: PaymentUser): Observable<ResponsePayment?>

    @POST("payment/init")
    fun initAdyenNewCard(@Body paymentOptions: PaymentAdyenNewCard): Observable<ResponsePayment?>

    /**
     * The "init-anonymous" variants start a payment for a user who is not logged in, using the
     * same body types as the logged-in calls.
     */
    @POST("payment/init-anonymous")
    fun initAdyenNewCardAnonymous(@Body paymentOptions: PaymentAdyenNewCard): Observable<ResponsePayment?>

    @POST("payment/init")
    fun initAdyenPaypal(@Body paymentOptions: PaymentAdyenPaypal): Observable<ResponsePayment?>

    @POST("payment/init-anonymous")
    fun initAdyenPaypalAnonymous(@Body paymentOptions: PaymentAdyenPaypal): Observable<ResponsePayment?>

    @POST("payment/init-anonymous")
    fun initAnonCreditcard(@Body paymentOptions: PaymentAnonymousCreditCard): Observable<ResponsePayment?>

    @POST("payment/init-anonymous")
    fun initAnonPaypal(@Body paymentOptions: PaymentModelPaypal): Observable<ResponsePayment?>

    @POST("payment/init")
    fun initUserPaypal(@Body paymentOptions: PaymentModelPaypal): Observable<ResponsePayment?>

    /**
     * POST creates a card record and the PUT below updates one; both send the same CreditCard
     * body.
     */
    @POST("credit-card")
    fun createCreditCard(@Body creditCard: CreditCard): Observable<ResponseCreditCard?>

    @PUT("credit-card")
    fun updateCreditCard(@Body creditCard: CreditCard): Observable<ResponseCreditCard?>

    @GET("transaction/redirect-url/{pp-token}")
    fun checkPaymentProcess(@Path(value = "pp-token", encoded = true) ppToken: String?): Observable<PaymentCheck?>

    @GET("transaction-details/{pp-token}")
    fun getTransactionDetails(@Path(value = "pp-token", encoded = true) ppToken: String?): Observable<TransactionDetails?>

    /**
     * The raw ResponseBody is returned because no response model is parsed for this call.
     */
    @POST("mobile-ordering/cancel")
    fun cancelMobileOrder(@Body mobileOrderPPToken: MobileOrderPPToken): Observable<ResponseBody?>

    /**
     * Both confirm-result methods share one endpoint and differ only in the body sent for a card
     * or a PayPal payment.
     */
    @POST("transaction/adyen-confirm-result")
    fun confirmResultAdyen(@Body paymentOptions: PaymentAdyenConfirmResult): Observable<ResponsePayment?>

    @POST("transaction/adyen-confirm-result")
    fun confirmResultAdyenPaypal(@Body paymentOptions: PaymentAdyenPaypalConfirmResult): Observable<ResponsePayment?>


    companion object {

        // This field is public and mutable, but it only affects getInstance until a client has
        // been cached.
        var baseURLPayment : String? = null
        private var apiClient: ArenaAppPaymentApi? = null

        // Runs once, when the companion is initialized, so later config changes are not picked up
        // here.
        init {
            baseURLPayment = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.payment?.baseUrl
        }
        @Synchronized
        fun getInstance(context: Context): ArenaAppPaymentApi? {
            synchronized(this) {
                // Once a client exists it is returned unchanged, even if baseURLPayment is later
                // reassigned.
                if (apiClient == null) {
                    synchronized(this) {
                        // If baseURLPayment is null, getInstance returns null before
                        // buildRetroClient is called, and the next call tries again.
                        apiClient = buildRetroClient(
                            baseURL = baseURLPayment ?: return null,
                            api = ArenaAppPaymentApi::class.java,
                            context = context,
                            isDebugBuild = MiasanmiaPaymentSingleton.isDebugBuild,
                            user = MiasanmiaPaymentSingleton.apiUser,
                            password = MiasanmiaPaymentSingleton.apiPwd
                        )
                    }
                }
                return apiClient
            }
        }
    }
}
