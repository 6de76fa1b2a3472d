/*
 * Declares the widget news endpoint and one lazily built Retrofit client for it. The client uses
 * the shared OkHttp client without basic auth and Gson for parsing. Its base URL is chosen by the
 * staging flag the first time instance is read; later changes to the flag do not rebuild it.
 */
package com.jalnenix.fcb.services

import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.services.modelhero.WidgetNews
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.BasicAuthSource
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit client of the news feed the home-screen widget shows, on the environment's base URL.
 */
interface FCBWidgetApi {

    @GET("api/mobile-app/widget-news.json")
    fun getNews(@Query("lang") lang: String): Call<WidgetNews>

    companion object {
        /**
         * The language code of the app language, as set by updateLastSavedAppLanguage.
         */
        val lang: String
            get() = FcbLocalization.language.languageCode

        val instance: FCBWidgetApi by lazy {
            Retrofit.Builder()
                .client(ApolloModule.okhttpClient(BasicAuthSource.None))
                .baseUrl(
                    if (MiasanmiaPaymentSingleton.isStagingEnvironment) FcbBootstrapUrls.STAGING.baseUrl
                    else FcbBootstrapUrls.PRODUCTION.baseUrl
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FCBWidgetApi::class.java)
        }
    }
}
