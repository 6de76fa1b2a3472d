/*
 * Declares the Retrofit endpoints for mobile-order pickup: checking whether a user may use mobile
 * ordering, loading an order and downloading its digital receipt PDF. The signed-in calls send an
 * Authorization header and address orders by orderUUID. The anonymous calls pass the caller's
 * string as a Cookie header and address orders by orderID. The companion keeps one client per
 * process, built from the configured pickup base URL.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.model.MOUserAllowedResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ArenaAppWalletMobileOrderApi{

    /**
     * The result is wrapped in Response so the caller can read the HTTP status, not only the
     * parsed MOUserAllowedResponse.
     */
    @GET("v1/verification")
    fun fetchMOUserAllowed(@Header("Authorization")header: String): Observable<Response<MOUserAllowedResponse>>

    @GET("v1/orders/{orderUUID}")
    fun fetchMobileOrder(
        @Header("Authorization") bearerAuth: String,
        @Path(value = "orderUUID", encoded = true) sid: String
    ): Observable<Response<WalletPickUpReceive>>

    /**
     * In the anonymous calls, the parameter named bearerAuth is sent as the Cookie header, so the
     * caller must put a cookie string in it.
     */
    @GET("v1/orders/anonymous/{orderID}")
    fun fetchMobileOrderAnonymous(
        @Header("Cookie") bearerAuth: String,
        @Path(value = "orderID", encoded = true) sid: String
    ): Observable<AnonymousOrderResponse>

    @GET("v1/orders/digitalReceipt/{orderUUID}")
    fun downloadMobileOrderPDF(
        @Header("Authorization") bearerAuth: String,
        @Path(value = "orderUUID", encoded = true) sid: String
    ): Call<ResponseBody>

    @GET("v1/orders/anonymous/digitalReceipt/{orderID}")
    fun downloadMobileOrderPDFAnonymous(
        @Header("Cookie") bearerAuth: String,
        @Path(value = "orderID", encoded = true) sid: String
    ): Call<ResponseBody>

    companion object {
        private var apiClient: ArenaAppWalletMobileOrderApi? = null
        fun getInstance(ctx: Context): ArenaAppWalletMobileOrderApi {
            synchronized(this) {
                val mps = MiasanmiaPaymentSingleton;
                // Falls back to the fixed pickup URL when the app config, its services, the
                // mobileOrder block or baseUrlPickupApi is null. No trailing slash is added here,
                // so a configured URL must already end in '/' for the relative paths to resolve
                // below it.
                val baseUrlPickup = mps.appConfigArenaApp?.services?.mobileOrder?.baseUrlPickupApi ?: "https://api.stadium.example/pickup/"
                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(
                            baseUrlPickup,
                            ArenaAppWalletMobileOrderApi::class.java,
                            ctx,
                            mps.isDebugBuild,
                            false,
                            mps.apiUser,
                            mps.apiPwd
                        )
                    }
                }
                // If the client could not be set, this retries with the singleton's appContext.
                return apiClient ?: getInstance(mps.appContext);
            }
        }
    }
}
