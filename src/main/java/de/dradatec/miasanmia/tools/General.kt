/*
 * Shared helpers used across the app: a lenient JSON configuration, connectivity and dark-mode
 * checks, dp and pixel conversion, parsing and formatting of dates, typed Bundle reads,
 * HTML-to-span conversion, and preference flags. The link-out helpers first show the common
 * confirmation dialog, and only its OK callback opens the target, either in an external app or in
 * the in-app web activity. The preferences, app context, localized strings and the external-link
 * switch all come from MiasanmiaPaymentSingleton, so it must be initialized before these functions
 * are called. Most functions keep no state of their own: each call builds its formatter, intent or
 * calendar anew.
 */
package de.dradatec.miasanmia.tools

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import de.dradatec.miasanmia.article.helper.ImprovedBulletSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate

import com.auth0.android.jwt.JWT

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaWebActivity

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.Triple

import kotlinx.serialization.json.Json

import timber.log.Timber

/**
 * Lenient decoder: unknown JSON keys are skipped, and null properties are left out when encoding.
 * A missing nullable field decodes as null. A JSON null for a non-null property that has a
 * default, or an unknown enum constant, falls back to the property's default instead of throwing.
 */
val fcbJsonSerializer = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
}

/**
 * Helper function to check network connectivity status.
 * @param context Context of an active application
 * @return Boolean - true if network is active and false if not.
 */
@Suppress("DEPRECATION")
fun areWeConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline before any transport is
    // checked.
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only the transport type is checked, not whether the network actually reaches the internet.
    // Wi-Fi, cellular and Ethernet give true; any other transport, such as Bluetooth, gives false.
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            //for check internet over Wifi
            true
        }
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            //for check internet over Mobile Data
            true
        }
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            //for check internet over Ethernet
            true
        }
        else -> false
    }
}


/**
 * Get username from jsonWebtoken
 * @param token String that should contain a valid jws token with valid information
 * @return null if no username was found. Otherwise username as string.
 */

fun getUsernameFromAccessToken(token: String?): String? {
    // Null and "" both return null without trying to decode.
    if(token.isNullOrEmpty()) return null
    return try {
        // The email claim is what this returns as the username. A token that cannot be decoded
        // throws, and the catch turns that into a logged error and null. A token without the claim
        // yields null without any error.
        JWT(token).claims["email"]?.asString()
    } catch (e: Exception) {
        LibLogHelper().handleError(e)
        null
    }
}



/**
 * linkOut - Simple Helper function that asks the user for confirmation and then opens a link in an external app.
 * If external links are disabled, a notice dialog is shown instead.
 * @param act Activitycontext
 * @param url String that should contain a valid http(s) url
 */
fun linkOut(act: Activity, url: String) {
    // When external links are switched off, the user only sees the notice dialog and no URL is
    // opened.
    if(MiasanmiaPaymentSingleton.disableExternalLinks) {
        showCarLinkoutDialog(act)
    } else {
        showAppDefaultDialog(act,
            text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_common_linkout_notice),
            title = act.resources.getString(R.string.app_name),
            ok = act.resources.getString(android.R.string.ok),
            cancel = act.resources.getString(android.R.string.cancel),
            cancelable = false,
            dismissOk = {
                try {
                    // The intent is built from the trimmed URL, while the helper also receives the
                    // raw url string. NEW_TASK lets the target app start outside this activity's
                    // task.
                    val openShopIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                    openShopIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    openShopIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    WebUtils().openURLInExternalApp(url, act, openShopIntent)
                } catch (e: ActivityNotFoundException) {
                    showMessageIdSnackBar(act, R.string.key_error_load_site)
                    Timber.e(e.localizedMessage)
                }
            },
            dismissCancel = {
            }
        )
    }

}

/**
 * Open the account deletion url in an in-app webview, please go to /app/res/values/strings.xml to change the destination url of the in-app webview
 */
fun linkOutAccountDeletion(act: Activity, completion: (Boolean) -> Unit) {
    // The destination comes only from string resources, so changing the target needs no code
    // change.
    val url = act.resources.getString(R.string.url_account_deletion)
    linkOutInApp(act = act, url = url, completion = completion)
}

fun linkOutReg(act: Activity, url: String, completion: (Boolean) -> Unit) {
    // An empty url falls back to the default registration URL from resources; any non-empty value
    // is passed on unchanged.
    linkOutInApp(act = act, url = if(url.isNotEmpty()){url} else {act.resources.getString(R.string.url_reg_default)}, completion = completion)
}

/**
 * Completion reports the dialog choice: true on OK, false on cancel. On OK it runs before the web
 * activity is started. A negative request code to startActivityForResult means no result comes
 * back to this activity. The dialog cannot be dismissed without choosing, so completion is always
 * called once.
 */
fun linkOutInApp(act: Activity, url: String?, tokenInjectAndWaitForRedirect: Boolean? = false, completion: (Boolean) -> Unit) {
    showAppDefaultDialog(act,
        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_common_linkout_notice),
        title = act.resources.getString(R.string.app_name),
        ok = act.resources.getString(android.R.string.ok),
        cancel = act.resources.getString(android.R.string.cancel),
        cancelable = false,
        dismissOk = {
            completion(true)
            val intent = Intent(act, MiasanmiaWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("tokenInjectAndWaitForRedirect", tokenInjectAndWaitForRedirect)
            }
            act.startActivityForResult(intent, -1, null)
        },
        dismissCancel = {
            completion(false)
        }
    )
}

/**
 * Same flow as the overload above, but the web activity is started through the given launcher, so
 * its result reaches whoever registered that launcher.
 */
fun linkOutInApp(act: Activity, url: String?, tokenInjectAndWaitForRedirect: Boolean? = false, launcher: ActivityResultLauncher<Intent>, completion: (Boolean) -> Unit) {
    showAppDefaultDialog(act,
        text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_common_linkout_notice),
        title = act.resources.getString(R.string.app_name),
        ok = act.resources.getString(android.R.string.ok),
        cancel = act.resources.getString(android.R.string.cancel),
        cancelable = false,
        dismissOk = {
            completion(true)
            val intent = Intent(act, MiasanmiaWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("tokenInjectAndWaitForRedirect", tokenInjectAndWaitForRedirect)
            }
            launcher.launch(intent)
        },
        dismissCancel = {
            completion(false)
        }
    )
}

fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new unattached View is used instead; its window token is null.
    inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}



/**
 * Without an activity the app context from the singleton is used, so its resources decide the
 * system night flag.
 */
fun isDarkModeActive(act: Activity? = null): Boolean {
    val context = act ?: MiasanmiaPaymentSingleton.appContext
    val mode = when(AppCompatDelegate.getDefaultNightMode()) {
        // Only in follow-system mode is the configuration consulted: the night bits of uiMode must
        // equal UI_MODE_NIGHT_YES. Any other default mode, such as auto-battery or unspecified,
        // reports light.
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> (context.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK
                == Configuration.UI_MODE_NIGHT_YES)
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> false
    }
    return mode
}
fun getDeviceDisplayWidthInPixel(activity: Activity?): Int {
    // A null activity gives 0, so callers should treat 0 as "width unknown".
    return activity?.resources?.displayMetrics?.widthPixels ?: 0
}

fun convertDpToPixel(dp : Float, context : Context) : Float{
    val metrics : DisplayMetrics = context.getResources().getDisplayMetrics()
    // Scale is densityDpi divided by 160, the default density. For example, at 480 dpi the factor
    // is 3, so 10 dp becomes 30 px.
    val px : Float = dp * (metrics.densityDpi / (DisplayMetrics.DENSITY_DEFAULT.toFloat()))
    return px;
}

fun convertPixelsToDp(px : Float, context: Context): Float{
    val metrics: DisplayMetrics = context.getResources().getDisplayMetrics()
    // Inverse of convertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
    val dp = px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    return dp;
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun setStatusBarGradiant(activity: Activity, backgroundDrawable: Drawable) {
    val window: Window = activity.window
    // The window must draw the system bar backgrounds for statusBarColor to take effect. A
    // transparent status bar then shows the window background drawable through it, giving the
    // gradient.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = activity.resources.getColor(android.R.color.transparent, null)
    window.setBackgroundDrawable(backgroundDrawable)
}

fun setOfflineActClosedFirstTime(context: Context) {
    // Remember in the preferences that the offline activity has been closed once
    val pref: SharedPreferences = MiasanmiaPaymentSingleton.getPreferences(context)
    val editor: SharedPreferences.Editor = pref.edit()
    editor.putBoolean(context.resources.getString(R.string.pref_key_offlineactivity_closed_first_time), true)
    // commit writes synchronously, so a read right after this call already sees true.
    editor.commit()

}
fun hasOfflineActClosedFirstTime(context: Context): Boolean {
    val pref: SharedPreferences = MiasanmiaPaymentSingleton.getPreferences(context)
    // Stays false until setOfflineActClosedFirstTime has run once on this device.
    return pref.getBoolean(
        context.resources.getString(R.string.pref_key_offlineactivity_closed_first_time),
        false
    )
}



fun getCalendarNow(): Calendar {
    return Calendar.getInstance()
}

/**
 * Each read returns a fresh Calendar set to the current moment. The JvmName keeps the getter from
 * clashing with getCalendarNow on the JVM.
 */
val calendarNow: Calendar
    @JvmName("calendarNowValue") get() = getCalendarNow()

/**
 * GetCalendarFromGraphQLTime - Takes a string of time from a graphql query and
 * translates that to an calendar instance
 * @param ctx we need context to fetch resources from the strings.xml
 * @param graphqlTime a string containing a time from a graphql query
 * @return A Calendar instance. Default Calendar.getInstance() when parse error occurs.
 */
@SuppressLint("SimpleDateFormat")
fun getCalendarFromGraphQLTime(ctx: Context, graphqlTime: String?): Calendar {
    //default Calendar gets reassigned later based on the correct value from the graphql string
    val cal = Calendar.getInstance()
    // Six patterns from resources are tried in this order. The first one that parses wins, because
    // DateFormat.parse(String) may succeed on a leading part of the text. Reordering them can
    // change the result.
    val dateFormat = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql1))
    val dateFormat2 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql2))
    val dateFormat3 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql3))
    val dateFormat4 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql4))
    val dateFormat5 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql5))
    val dateFormat6 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql6))

    //set all formats to GMT
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    // All patterns read the text as GMT, so times without their own zone are not shifted by the
    // device time zone.
    dateFormat2.timeZone = TimeZone.getTimeZone("GMT")
    dateFormat3.timeZone = TimeZone.getTimeZone("GMT")
    dateFormat4.timeZone = TimeZone.getTimeZone("GMT")
    dateFormat5.timeZone = TimeZone.getTimeZone("GMT")
    dateFormat6.timeZone = TimeZone.getTimeZone("GMT")

    // Both a real null and the literal text "null" skip parsing, and the current time is returned.
    if(!graphqlTime.equals("null") && graphqlTime != null){
        try {
            cal.time = dateFormat.parse(graphqlTime)!!
        } catch (e: Exception) {
            try {
                cal.time = dateFormat2.parse(graphqlTime)!!
            } catch (e: Exception) {
                try {
                    cal.time = dateFormat3.parse(graphqlTime)!!
                } catch (e: Exception) {
                    try {
                        cal.time = dateFormat4.parse(graphqlTime)!!
                    } catch (e: java.lang.Exception) {
                        try {
                            cal.time = dateFormat5.parse(graphqlTime)!!
                        } catch (e: java.lang.Exception) {
                            try {
                                cal.time = dateFormat6.parse(graphqlTime)!!
                            } catch (e: java.lang.Exception) {
                                // Only after all six patterns fail is the error reported, with the
                                // last exception. cal then still holds the time taken when the
                                // call started.
                                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
                            }
                        }
                    }
                }
            }
        }

    }
    return cal
}

/**
 * Formats this timestamp in milliseconds as "yyyy.MM.dd HH:mm".
 */
fun Long.convertToTime(): String {
    val date = Date(this)
    // Uses the device's default locale and time zone. For example, 0L in a UTC device zone gives
    // "1970.01.01 00:00".
    val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
    return format.format(date)
}

/**
 * Unlike convertToTime, time is in seconds here. An invalid zone id makes ZoneId.of throw. For
 * example, 0 with "UTC" and "dd.MM.yyyy" gives "01.01.1970"; month and day names come out in
 * German.
 */
fun getDateStringFromTimestampWithTimezone(time: Long, zone: String, format: String): String {
    val timeZone = ZoneId.of(zone)
    val triggerTime = Instant.ofEpochSecond(time)
    val triggerDate = triggerTime.atZone(timeZone)
    val formatter = DateTimeFormatter.ofPattern(format, Locale.GERMAN)
    return triggerDate.format(formatter)
}

fun isSamsungDevice(): Boolean {
    // Case-insensitive substring match on the manufacturer string.
    return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("samsung")
}

/**
 * Helper function to extract a dictionary of key value pairs from a URI's queryparameters
 * @param uri Uri to check for queryparameters
 * @return A hashmap containing all keyvalue pairs found in the query of an uri.
 */
fun getQueryKeyValueMap(uri: Uri): HashMap<String, String> {
    val keyValueMap = HashMap<String, String>()
    // Keys are unique here. For repeated keys getQueryParameter returns the first decoded value,
    // so "?a=1&a=2&b=x" gives {a=1, b=x}.
    val keys: Set<String> = uri.queryParameterNames
    for (key in keys) {
        val value: String = uri.getQueryParameter(key) as String
        keyValueMap.set(key, value)
    }
    return keyValueMap
}
/**
 * Helper function to get the path of the app's external downloads directory, ending with a separator
 *
 */
fun getDownloadPathImages(): String {
    // The path ends with a separator, so callers can append a file name directly.
    return MiasanmiaPaymentSingleton.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator//ignore warning here
}

/**
 * The JvmName keeps this property's getter distinct from getDownloadPathImages on the JVM.
 */
@get:JvmName("downloadPathImagesValue")
val downloadPathImages: String
    get() = getDownloadPathImages()

/**
 * Helper to easily quickly determine if a string is numeric or not
 */
fun isNumeric(toCheck: Any): Boolean {
    var numeric = true
    // Any value is judged by its toString text. Character.isDigit also accepts non-ASCII digits.
    // "-1" and "1.5" are false, while an empty text stays true because the loop never runs.
    val num = toCheck.toString()
    for (i in num.indices) {
        if (!Character.isDigit(num[i])) {
            numeric = false
        }
    }
    return numeric
}

/**
 * reified supplies A::class.java to the typed API from Android 13 on. On older versions the safe
 * cast turns a value of another type into null.
 */
inline fun <reified A : Serializable> Bundle.getSerializableAs(key: String): A? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, A::class.java)
    } else {
        (@Suppress("DEPRECATION") getSerializable(key) as? A)
    }
}

/**
 * A null bundle, a missing key or a value of another type all return default.
 */
inline fun <reified A : Serializable> Bundle?.getSerializableAs(key: String, default: A): A {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getSerializable(key, A::class.java) ?: default
    } else {
        (@Suppress("DEPRECATION") (this?.getSerializable(key) as? A)) ?: default
    }
}
/**
 * On older versions the cast is checked at runtime through the reified type. A stored value of
 * another type throws ClassCastException, while a missing key gives null.
 */
inline fun <reified A : Parcelable> Bundle.getParcelableAs(key: String): A? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, A::class.java)
    } else {
        (@Suppress("DEPRECATION") getParcelable<Parcelable>(key) as A?)
    }
}

/**
 * A null bundle or missing key returns default. On older versions a value of another type throws
 * ClassCastException, as in the overload above.
 */
inline fun <reified A : Parcelable> Bundle?.getParcelableAs(key: String, default: A): A {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, A::class.java) ?: default
    } else {
        (@Suppress("DEPRECATION") (this?.getParcelable<Parcelable>(key) as A?)) ?: default
    }
}


/**
 * Convert a html style string into a SpannableStringBuilder
 *
 * @return string formatted with HTML style tags
 */
fun String.toHtmlSpannable(context: Context,
                           @SuppressLint("InlinedApi") flags: Int = Html.FROM_HTML_MODE_COMPACT): SpannableStringBuilder {
    // The default FROM_HTML_MODE_COMPACT needs API 24, which the InlinedApi suppression covers.
    val str = Html.fromHtml(this, flags) as Spanned
    with(SpannableStringBuilder(str)) {
        // Each platform BulletSpan is swapped for an ImprovedBulletSpan over the same range, with
        // sizes in dp converted for this screen. Inserted text at the start is included in the
        // span, while text at the end is not.
        getSpans(0, length, BulletSpan::class.java).forEach {
            val start = getSpanStart(it)
            val end = getSpanEnd(it)
            removeSpan(it)
            setSpan(
                ImprovedBulletSpan(
                    gapWidth = 3.dpAsPixel(context),
                    bulletRadius = 10.dpAsPixel(context),
                    indentation = 8.dpAsPixel(context)
                ),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }
}

/**
 * applyDimension scales by the display density and toInt truncates. For example, 3 dp at a density
 * of 2.625 gives 7.875, which becomes 7 px.
 */
private fun Int.dpAsPixel(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
).toInt()

/**
 * Returns a list of test user credentials; currently always empty.
 */
fun getTestUserAccounts(): List<Triple<String,String,String>> {
    // Returns a new empty list on every call.
    return ArrayList()
}

fun Context.offlineAppTypeSpecifier(): MiasanmiaPaymentSingleton.APPTYPE {
    // Despite the variable name, this is the Application class name, not the package name.
    val packageName = this.applicationInfo?.className
    return if(packageName != null) {
        // Substring checks run in order and the first match decides; two different names map to
        // FANAPP. A null class name or no match gives UNKNOWN.
        when {
            packageName.contains("de.dradatec.arenaapp.android") -> {
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
            }
            packageName.contains("de.dradatec.android") -> {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP
            }
            packageName.contains("com.jalnenix.fcb.FcbApplication") -> {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP
            } else -> {
                MiasanmiaPaymentSingleton.APPTYPE.UNKNOWN
            }
        }
    } else {
        MiasanmiaPaymentSingleton.APPTYPE.UNKNOWN
    }
}

/**
 * Alpha for buttons: 1.0 is fully opaque for the on state, 0.4 is the dimmed off state.
 */
const val BUTTONALPHAON = 1.0f
const val BUTTONALPHAOFF = 0.4f
