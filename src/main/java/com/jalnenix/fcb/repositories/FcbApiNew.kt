/*
 * Builds a Retrofit client for the FcbService interface once per instance, with Gson for JSON
 * bodies.
 */
package com.jalnenix.fcb.repositories

import com.jalnenix.fcb.api.FcbBootstrapUrls
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.BasicAuthSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the club site's mobile-app feeds, on the environment's base URL.
 */
class FcbApiNew {
    /**
     * The base URL is fixed when the instance is created, from
     * MiasanmiaPaymentSingleton.isStagingEnvironment; a later switch needs a new FcbApiNew.
     * Requests use ApolloModule's HTTP client with BasicAuthSource.None.
     */
    val client: FcbService = Retrofit.Builder()
        .client(ApolloModule.okhttpClient(BasicAuthSource.None))
        .baseUrl(
            if (MiasanmiaPaymentSingleton.isStagingEnvironment) FcbBootstrapUrls.STAGING.baseUrl
            else FcbBootstrapUrls.PRODUCTION.baseUrl
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FcbService::class.java)
}
