/*
 * Holds one OkHttp client and a lenient JSON setup, and builds the Retrofit service only on first
 * access of client, so every caller shares one instance.
 */
package com.jalnenix.compose.stripe.betting

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import de.dradatec.miasanmia.tools.fcbJsonSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object BetanoApiClient {

    private val okHttp = OkHttpClient.Builder().build()
    /**
     * Lenient parsing accepts loosely formatted JSON, on top of the settings in fcbJsonSerializer.
     */
    private val json = Json(fcbJsonSerializer) { isLenient = true }

    /**
     * Relative endpoint paths in BetanoApiService resolve against this base URL.
     */
    val client: BetanoApiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://www.betano.de/")
            .client(okHttp)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType()),
            )
            .build()
            .create(BetanoApiService::class.java)
    }
}
