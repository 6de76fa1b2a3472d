/*
 * Declares two Retrofit calls for handing a pickup order over. forwardMobileOrder posts with the
 * caller's Authorization string, and receiveMobileOrder fetches with no auth header. Each returns
 * an Observable of the parsed forward or receive model. The companion builds one shared client on
 * first use, from the configured forward-service URL or a fixed default.
 */
package de.dradatec.miasanmia.wallet.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.WalletPickUpForward
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ArenaAppWalletMobileOrderForwardApi{

    @POST("orders/{orderId}/forward")
    fun forwardMobileOrder(
        @Header("Authorization") authBearerString: String,
        @Path(value = "orderId", encoded = true) sid: String
    ): Observable<WalletPickUpForward>

    @GET("orders/{orderId}/receive")
    fun receiveMobileOrder(
        @Path(value = "orderId", encoded = true) sid: String
    ): Observable<WalletPickUpReceive>

    companion object {
        private var apiClient: ArenaAppWalletMobileOrderForwardApi? = null
        fun getInstance(ctx: Context): ArenaAppWalletMobileOrderForwardApi {
            synchronized(this) {
                val mps = MiasanmiaPaymentSingleton;
                // Configured hosts may come without a scheme
                val baseUrlPickup = mps.appConfigArenaApp?.services?.pickUp?.baseUrlForwardService?.let {
                    return@let if(!it.contains("http")){"https://$it"} else{it}
                } ?: "https://stadium.example/v1/"
                if (apiClient == null) {
                    synchronized(this) {
                        apiClient = buildRetroClient(
                            baseUrlPickup,
                            ArenaAppWalletMobileOrderForwardApi::class.java,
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
