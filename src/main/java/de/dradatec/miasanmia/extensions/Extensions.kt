package de.dradatec.miasanmia.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.SystemClock
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.navigation.NavController
import de.dradatec.miasanmia.tools.BasicAuthInterceptor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Runs the request on the io scheduler and delivers on the main thread.
 */
fun <T> Observable<T>.applyIO(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("applyIOOf")
fun <T> applyIO(observable: Observable<T>): Observable<T> = observable.applyIO()

/**
 * A Retrofit client of [api] at [baseURL] (Gson, RxJava 2), with basic auth when [basicAuth] is
 * set and body logging in debug builds.
 */
fun <T> buildRetroClient(
    baseURL: String,
    api: Class<T>,
    context: Context?,
    isDebugBuild: Boolean,
    basicAuth: Boolean = true,
    user: String?,
    password: String?,
): T {
    val builder = OkHttpClient.Builder()
        .cache(getOKHTTP3Cache(context, !isDebugBuild))
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
    if (basicAuth) builder.addInterceptor(BasicAuthInterceptor(user, password))
    if (isDebugBuild) {
        builder.addInterceptor(
            HttpLoggingInterceptor { Timber.d(it) }.apply { level = HttpLoggingInterceptor.Level.BODY }
        )
    }
    return Retrofit.Builder()
        .baseUrl(baseURL)
        .client(builder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(api)
}

/**
 * A 10 MiB response cache in the app's cache folder, or null when not [activate]d.
 */
fun getOKHTTP3Cache(context: Context?, activate: Boolean): Cache? =
    if (activate) Cache(File(context?.applicationContext?.cacheDir, "responses"), 10L * 1024 * 1024) else null

val String.isEmailValid: Boolean
    get() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isEmailValidString")
fun String.isEmailValid(): Boolean = isEmailValid

@JvmName("isEmailValidOf")
fun isEmailValid(email: String): Boolean = email.isEmailValid

val String.containsDigit: Boolean
    get() = any { it.isDigit() }

fun String.isIntegerNumber(): Boolean = toIntOrNull() != null

/**
 * The link texts of the markdown links in this text: "[text](url)" gives "text".
 */
fun String.extractMarkdownLinkTexts(): List<String> =
    Regex("""\[([^\]]*)]\(([^)]*)\)""").findAll(this).map { it.groupValues[1] }.toList()

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

/**
 * dp to px with the screen's density.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun NavController.isOnBackStack(@IdRes destinationId: Int): Boolean =
    try {
        getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Ignores a second click within [interval] ms, so a double tap doesn't run [onSafeClick] twice.
 */
fun View.setSafeOnClickListener(interval: Long = 1000L, onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/**
 * Runs [block] only when no argument is null.
 */
inline fun <A : Any, B : Any, C : Any, R> withNoNulls(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
