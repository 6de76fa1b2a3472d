/*
 * Top-level helpers for the article module: dp and pixel conversion, header and status-bar
 * gradient drawables, display and locale queries, GraphQL timestamp parsing, link and share
 * intents, warning snackbars and a periodic ticker flow. The functions keep no state of their own.
 * Several read the global ArticleModuleConfig for the application context or for the error and
 * tracking interface, and skip that work when it is null. A drawable from createHeaderDrawable can
 * be passed to setStatusBarGradiant to fill the window background. Two functions end the process,
 * so no code after their calls runs.
 */
package de.dradatec.miasanmia.article.helper

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import de.dradatec.miasanmia.article.ArticleActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showCarLinkoutDialog
import de.dradatec.miasanmia.tools.WebUtils
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Scales by densityDpi / 160; at 480 dpi the factor is 3, so 10 dp gives 30 px.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Divides by the same factor as convertDpToPixel, so 30 px at 480 dpi gives 10 dp.
 */
fun convertPixelsToDp(px: Float, context: Context): Float {
    return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

// create gradiant bg for article header
fun createHeaderDrawable(startColorHex: String, endColorHex: String): Drawable {
    val headerDrawable = GradientDrawable()
    headerDrawable.shape = GradientDrawable.RECTANGLE
    headerDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    // When both colors are empty, the module's dark and light header colors are used; if no
    // application is set, the colors stay unset.
    if (startColorHex.isEmpty() && endColorHex.isEmpty()) {
        ArticleModuleConfig.application?.applicationContext?.let { applicationContext ->
            headerDrawable.colors = intArrayOf(
                ContextCompat.getColor(applicationContext, R.color.colorArticleBackgroundHeaderDark),
                ContextCompat.getColor(applicationContext, R.color.colorArticleBackgroundHeaderLight)
            )
        }
    } else {
        // A single given color is used for both ends, which gives a flat fill: an empty start with
        // end "#FF0000" gives solid red. Color.parseColor throws on text it cannot read, and
        // nothing here catches that.
        if (startColorHex.isEmpty() && !endColorHex.isEmpty()) headerDrawable.colors = intArrayOf(
            Color.parseColor(endColorHex),
            Color.parseColor(endColorHex)
        ) else if (!startColorHex.isEmpty() && !endColorHex.isEmpty()) headerDrawable.colors = intArrayOf(
            Color.parseColor(startColorHex),
            Color.parseColor(endColorHex)
        ) else headerDrawable.colors = intArrayOf(
            Color.parseColor(startColorHex),
            Color.parseColor(startColorHex)
        )
    }
    headerDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    return headerDrawable
}

/**
 * Kills this process and then calls exitProcess(0), which never returns, so callers get no control
 * back.
 */
internal fun exitAppAfterRootWasDetectedSilently() {
    android.os.Process.killProcess(android.os.Process.myPid())
    exitProcess(0)
}


fun getCalendarFromGraphQLTime(context: Context, graphqlTime: String?): Calendar {
    val calendar = Calendar.getInstance()
    val simpleDateFormat1 = SimpleDateFormat(
        context.resources.getString(R.string.timeformat_graphql1)
    )
    val simpleDateFormat2 = SimpleDateFormat(
        context.resources.getString(R.string.timeformat_graphql2)
    )
    val simpleDateFormat3 = SimpleDateFormat(
        context.resources.getString(R.string.timeformat_graphql3)
    )
    val simpleDateFormat4 = SimpleDateFormat(
        context.resources.getString(R.string.timeformat_graphql4)
    )
    // All four formats read times as GMT, so a text with no zone is taken as UTC rather than
    // device time.
    val utcTimeZone = TimeZone.getTimeZone("GMT")
    simpleDateFormat1.timeZone = utcTimeZone
    simpleDateFormat2.timeZone = utcTimeZone
    simpleDateFormat3.timeZone = utcTimeZone
    simpleDateFormat4.timeZone = utcTimeZone
    // A null value or the literal text "null" skips parsing, so the current time is returned.
    if (!graphqlTime.equals("null") && graphqlTime != null) {
        // Formats one to four are tried in order, and the first that parses wins. Only the fourth
        // failure is passed to handleError, after which the calendar keeps the current time.
        try {
            calendar.time = simpleDateFormat1.parse(graphqlTime)
        } catch (e: Exception) {
            try {
                calendar.time = simpleDateFormat2.parse(graphqlTime)
            } catch (e: Exception) {
                try {
                    calendar.time = simpleDateFormat3.parse(graphqlTime)
                } catch (e: Exception) {
                    try {
                        calendar.time = simpleDateFormat4.parse(graphqlTime)
                    } catch (e: Exception) {
                        ArticleModuleConfig.articleModuleInterface?.handleError(e)
                    }
                }
            }
        }
    }
    return calendar
}

/**
 * The returned Size holds both width and height in pixels.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
fun getDeviceDisplayWidthInPixel(activity: Activity): Size {
    val displayMetrics = DisplayMetrics()
    // On API 30 and above the display's real metrics are read; if display is null the metrics keep
    // their zero defaults and Size(0, 0) is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.getRealMetrics(displayMetrics)
    } else {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
}

/**
 * Returns only the language code of the default locale, such as "de", with no country part.
 */
fun getDeviceLocale(): String {
    return Locale.getDefault().language
}

fun getDeviceScreenAspectRatio_isLongDevice(activity: Activity): Boolean {
    val displayMetrics = activity.resources.displayMetrics
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    // Divides the long side by the short side, so orientation does not matter: 1080x2340 gives
    // about 2.17 (long), and 1200x1920 gives 1.6 (not long).
    val aspectRatio = if (width > height) {
        width.toFloat() / height.toFloat()
    } else {
        height.toFloat() / width.toFloat()
    }
    // 5:3 = 1,67
    val isLongDevice = aspectRatio > 1.67
    return isLongDevice
}

/**
 * The target type is compared in lower case. An internal link yields its id, an external link its
 * URL, and any other type an empty string. The !! throws if the object for the matching type is
 * null.
 */
fun getLinkFromSingleTeaser(teaserLink: ArenaTeaser.TeaserLink): String {
    var url = ""
    if (teaserLink.arenaLink.target.__typename.lowercase() == "internallink") {
        url = teaserLink.arenaLink.target.onInternalLink!!.id
    } else if (teaserLink.arenaLink.target.__typename.lowercase() == "externallink") {
        url = teaserLink.arenaLink.target.onExternalLink!!.url.toString()
    }

    return url
}

/**
 * Gets its result by the same type check and rules as getLinkFromSingleTeaser.
 */
fun getLinkFromTeaser(teaserLink: ArenaTeaser.TeaserLink): String {
    var link = ""
    if (teaserLink.arenaLink.target.__typename.lowercase() == "internallink") {
        link = teaserLink.arenaLink.target.onInternalLink!!.id
    } else if (teaserLink.arenaLink.target.__typename.lowercase() == "externallink") {
        link = teaserLink.arenaLink.target.onExternalLink!!.url.toString()
    }

    return link
}


fun getStatusBarHeight(activity: Activity): Int {
    // getIdentifier returns 0 when the system dimension is absent; in that case the top of the
    // window's visible frame is used instead.
    val resourceId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        activity.resources.getDimensionPixelSize(resourceId)
    } else {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        rect.top
    }
}

/**
 * With IMMERSIVE, a swipe brings the bars back and they stay until this is called again.
 */
fun hideSystemUI(act: Activity) {
    val decorView = act.window.decorView
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE
                    // Keep the content layout stable while the system bars hide and show
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide navigation bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // Hide status bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
}

/**
 * Masks uiMode to the night bits. Only UI_MODE_NIGHT_YES gives true, and a missing application or
 * configuration gives false.
 */
fun isDarkModeActive(): Boolean {
    return when (val nightModeFlags: Int? =
        ArticleModuleConfig.application?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}


/**
 * When external links are disabled, a dialog is shown instead. In that case, and when url is null,
 * completion is never called. Otherwise the URL is tracked and opened, and completion gets true,
 * or false if either step throws.
 */
fun linkOut(act: Activity, url: String?, completion: (statusCode: Boolean) -> Unit) {
    if (MiasanmiaPaymentSingleton.disableExternalLinks) {
        showCarLinkoutDialog(act)
        return
    } else if (url == null) {
        return
    } else {
        try {
            ArticleModuleConfig.articleModuleInterface?.trackModuleUrl(url)
            WebUtils().openURLInExternalApp(url, act)
            completion(true)
        } catch (ex: Exception) {
            Timber.e(ex.message)
            completion(false)
        }
    }
}

// load json from asset folder
fun loadJSONFromAsset(context: android.content.Context, name: String): String? {
    val jsonString: String
    try {
        // Reads the asset into a buffer sized by available() and decodes it with the platform
        // default charset. Any IOException is printed and yields null.
        val inputStream = context.assets.open(name)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        jsonString = String(buffer, Charset.defaultCharset())
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
    return jsonString
}

// A number given as text, or null when it is none.
fun String.parseInt(): Int? = toIntOrNull()

/**
 * Order matters: the new-task start of ArticleActivity is issued and this activity finished before
 * Runtime.exit ends the process, which never returns.
 */
fun restartApp(sourceActivity: Activity) {
    val intent = Intent(sourceActivity, ArticleActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    sourceActivity.startActivity(intent)
    sourceActivity.finish()
    Runtime.getRuntime().exit(0)
}

/**
 * Opens the system chooser with no title to send the link as plain text.
 */
fun shareLink(activity: Activity, link: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, link)
    intent.type = "text/plain"
    activity.startActivity(Intent.createChooser(intent, null))
}

/**
 * A null subject or body is put into the intent as a null extra.
 */
fun shareText(activity: Activity, subject: String?, body: String?) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    shareIntent.putExtra(Intent.EXTRA_TEXT, body)
    activity.startActivity(Intent.createChooser(shareIntent, "Share"))
}

/**
 * Shows the message resource for 3000 ms on a dark red background, attached to the activity's
 * content view.
 */
fun showWarningSnackBar(
    activity: Activity,
    message: Int,
    withBottomOffset: Boolean = false
) {
    val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
    val bar = Snackbar.make(contentView, message, 3000)
    bar.setBackgroundTint(
        ContextCompat.getColor(
            activity,
            android.R.color.holo_red_dark
        )
    )
    bar.show()
}

fun showWarningSnackBar(
    activity: Activity,
    entity: String,
    message: String,
    withBottomOffset: Boolean = false
) {
    // Shows the text for 3000 ms in white on off-black, attached to the activity's content view.
    val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
    val bar = Snackbar.make(contentView, message, 3000)
    bar.setBackgroundTint(ContextCompat.getColor(activity, de.dradatec.miasanmia.R.color.offBlack))
    bar.setTextColor(
        ContextCompat.getColor(
            activity,
            R.color.colorArticleFontAlwaysWhite
        )
    )
    bar.show()
}

// emits Unit after the initial delay and then once per period
fun tickerFlow(period: Long, initialDelay: Long = 0): Flow<Unit> = flow {
    // The flow is cold and endless: each collector gets its own loop, which ends only when its
    // coroutine is cancelled. emit suspends until the collector handles the value, so the gap is
    // period plus handling time. For example, period 1000 and initialDelay 500 with instant
    // handling give values near 500, 1500 and 2500 ms.
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}

/**
 * Lets the window draw the status bar background and makes the bar transparent. The drawable then
 * becomes the whole window's background, so it shows through the status bar.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun setStatusBarGradiant(activity: Activity, backgroundDrawable: Drawable) {
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = activity.resources.getColor(
        android.R.color.transparent,
        null
    )
    window.setBackgroundDrawable(backgroundDrawable)
}
