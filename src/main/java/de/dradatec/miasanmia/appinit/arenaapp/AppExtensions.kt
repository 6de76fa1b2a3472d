/*
 * Offers an optional 10 MiB OkHttp cache and Gson parsing into a reified type, returning null on
 * malformed JSON.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.File
import okhttp3.Cache

fun Application?.getOKHTTP3Cache(activate: Boolean): Cache? {
    val cacheSize = 10 * 1024 * 1024 // 10 MiB

    return if (activate) {
        // A null receiver leaves the parent null, making responses a relative path.
        return Cache(File(this?.applicationContext?.cacheDir, "responses"), cacheSize.toLong())
    } else {
        null
    }
}

/*
 * Json string to object of type T
 */
inline fun <reified T> gsonMap(rawData: String): T? {
    return try {
        Gson().fromJson(rawData, T::class.java)
    } catch (ex: JsonSyntaxException) {
        null
    }
}
