/*
 * Declares one suspending GET that fetches the stories JSON for a language, and hands out one
 * shared Retrofit instance of it. The first getInstance call fixes the base address (staging or
 * live, from CampusConfig.staging) and whether headers are logged. Later calls return the cached
 * instance and ignore their logging argument.
 */
package de.dradatec.miasanmia.campus

import de.dradatec.miasanmia.CampusConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The campus backend: the stories screen's texts and stories in one language.
 */
interface CampusAPI {
    @GET("campus/{language}/stories.json")
    suspend fun getStories(@Path("language") language: String): Response<CampusStories>

    companion object {
        private const val BASE_URL = "https://campus.club.example/"
        private const val BASE_URL_STAGING = "https://campus-staging.club.example/"

        // @Volatile lets a thread see an instance built on another thread without taking the lock.
        // The second null check inside synchronized stops two threads from each building one.
        @Volatile
        private var instance: CampusAPI? = null

        /**
         * With logging, requests and responses are written to the log (headers only).
         */
        fun getInstance(logging: Boolean): CampusAPI =
            instance ?: synchronized(this) {
                instance ?: Retrofit.Builder()
                    .baseUrl(if (CampusConfig.staging) BASE_URL_STAGING else BASE_URL)
                    .client(
                        OkHttpClient.Builder().apply {
                            if (logging) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                        }.build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CampusAPI::class.java)
                    .also { instance = it }
            }
    }
}
