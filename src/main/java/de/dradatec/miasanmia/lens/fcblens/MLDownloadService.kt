/*
 * Retrofit interface for the two lens downloads, the zipped model and the label map as a list of
 * LensItem, with one shared instance built on first use.
 */
package de.dradatec.miasanmia.lens.fcblens

import de.dradatec.miasanmia.lens.custom.SwlensCentral
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming

/**
 * Loads the lens classifier's model archive and the map of its labels to targets.
 */
interface MLDownloadService {
    /**
     * Streaming hands the body over unread instead of holding the whole archive in memory.
     */
    @Streaming
    @GET("lens/ml.zip")
    suspend fun getMLModel(): Response<ResponseBody>

    @GET("lens/map.json")
    suspend fun getMap(): Response<List<LensItem>>

    companion object {
        private const val BASE_URL = "https://img.club.example/"
        private const val BASE_URL_STAGING = "https://img-staging.club.example/"

        @Volatile
        private var instance: MLDownloadService? = null

        // Double-checked creation: the volatile field is read without the lock, and only a null
        // instance is built inside it; the staging choice is read once, at creation.
        fun getInstance(): MLDownloadService =
            instance ?: synchronized(this) {
                instance ?: Retrofit.Builder()
                    .baseUrl(if (SwlensCentral.staging) BASE_URL_STAGING else BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(MLDownloadService::class.java)
                    .also { instance = it }
            }
    }
}
