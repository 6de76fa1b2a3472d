package de.dradatec.miasanmia.article.helper

import android.app.Application
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A 10 MiB response cache in the app's cache folder, or null when [activate] is false.
 */
fun Application?.getOKHTTP3Cache(activate: Boolean): Cache? {
    val cacheSize = 10 * 1024 * 1024 // 10 MiB

    return if (activate) {
        Cache(File(this?.applicationContext?.cacheDir, "responses"), cacheSize.toLong())
    } else {
        null
    }
}

/**
 * Retrofit client of [service] for a third-party host (oEmbed and the like), with the response
 * cache of [application].
 */
fun <T> buildRetroClientOtherAPI(baseUrl: String, service: Class<T>, application: Application?): T {
    val client = OkHttpClient.Builder()
        .cache(application.getOKHTTP3Cache(true))
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
