/*
 * Gives access to an endpoint whose full URL is chosen by the caller. getFreshInstance builds a
 * new Retrofit client from the SSO base URL in the app config on each call and returns null when
 * that URL is unusable.
 */
package de.dradatec.miasanmia.payment.data

import android.content.Context
import android.webkit.URLUtil

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface ArenaAppApi {
    @GET
    fun getExternalIP(@Url whatismyipurl : String): Observable<ResponseBody>




    companion object {

        private var apiClient: ArenaAppApi? = null

        @Synchronized
        fun getFreshInstance(ctx : Context): ArenaAppApi? {
            val baseURL = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.sso?.baseUrl
            // Retrofit requires a base URL that ends in "/", so a URL without the trailing slash
            // counts as unusable and null is returned.
            if (baseURL != null && URLUtil.isValidUrl(baseURL) && baseURL.endsWith("/")) {
                synchronized(this) {
                    // The stored client is replaced on every successful call and is never reused
                    // from earlier calls.
                    apiClient = buildRetroClient(
                        baseURL = baseURL,
                        api = ArenaAppApi::class.java,
                        context = ctx,
                        isDebugBuild = MiasanmiaPaymentSingleton.isDebugBuild,
                        user = MiasanmiaPaymentSingleton.apiUser,
                        password = MiasanmiaPaymentSingleton.apiPwd
                    )
                }
                return apiClient ?: getFreshInstance(ctx)
            }
            return null
        }
    }

}
