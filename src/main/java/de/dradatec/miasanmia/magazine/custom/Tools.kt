/*
 * Shared helpers for the magazine module: toolbar setup, the kiosk saved as JSON in preferences,
 * paths under the app's external files folder, file deletion, and date ranges for magazine lists.
 * The temp and data folders work as a pair: downloads are written to temp and then moved into data
 * by name. mapTimeInterval and toMagDate turn API date strings into TimeInterval values, which
 * filterMagazinesForTimeInterval then applies.
 */
package de.dradatec.miasanmia.magazine.custom

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.data.model.APITimeInterval
import de.dradatec.miasanmia.magazine.data.model.Kiosk
import de.dradatec.miasanmia.magazine.data.model.Magazine
import de.dradatec.miasanmia.magazine.data.model.TimeInterval
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * The activity title is blanked before setSupportActionBar, and the toolbar gets the given title.
 * When requested, a back chevron is shown. The background alpha runs from 0 to 255, where 255 is
 * opaque.
 */
fun initToolbar(act: AppCompatActivity, title: String, tb: Toolbar,
                homeasup: Boolean = false,
                alpha: Int = 255
) {
    act.title = ""
    setToolbarTitle(tb, title)

    act.setSupportActionBar(tb)

    if (homeasup) {
        act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        act.supportActionBar?.setDisplayShowHomeEnabled(true)
        act.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_chevron)
    }

    if (tb.background != null)
        tb.background.alpha = alpha

    tb.setOnClickListener { _ ->
        // Intentionally empty: toolbar clicks do nothing
    }
}

private fun setToolbarTitle(tb: Toolbar, title: String) {
    tb.title = title
}

/**
 * Returns the kiosk saved under key_saved_kiosk. Returns Kiosk(null) when nothing is stored or the
 * JSON fails to parse.
 */
fun checkForExistingMagazineKiosk() : Kiosk {

    val strExistingKiosk = Prefs.getString("key_saved_kiosk", "")
    val k = Kiosk(null)
    if (strExistingKiosk != null && strExistingKiosk.isNotEmpty()) {
        try {
            return Gson().fromJson(strExistingKiosk, Kiosk::class.java)
        } catch (ex: Exception) {
            Timber.e(ex)

        }
    }
    return k
}

fun getMagazinesForType(kiosk: Kiosk, type: String) : ArrayList<Magazine> {
    val list = arrayListOf<Magazine>()
    // Matches magType exactly and case-sensitively, and throws if the kiosk has no magazine list.
    kiosk.magazines!!.forEach {
        if (it.magType.equals(type)) {
            list.add(it)
        }

    }
    return list
}

fun saveKiosk(kiosk: String) {
    Prefs.putString("key_saved_kiosk", kiosk)
}

fun getDataFolderPath(): String {
    // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
    // throws.
    val dataDir = EMagazineConfig.application.getExternalFilesDir(null)
    return dataDir!!.absolutePath
}

fun getTmpFolderPath(): String {
    val dataDir = EMagazineConfig.application.getExternalFilesDir(null)
    val tmpPath = dataDir!!.absolutePath + "/temp"
    // The temp subfolder is created on demand, so callers can rely on it existing.
    if (!File(tmpPath).exists()) File(tmpPath).mkdirs()
    return tmpPath
}

/**
 * Renames file from /temp- to /data-Folder
 *
 * @param filename
 */
fun renameTmpFile(filename: String) {
    val separator = File.separator
    val filepath = getTmpFolderPath() + separator + filename
    val from = File(filepath)
    val tofilepath = getDataFolderPath() + separator + filename
    val to = File(tofilepath)
    // renameTo's result is ignored; AdapterRow has its own version that also returns the
    // destination path.
    from.renameTo(to)
}

fun readFileFromSDCard(path: String): String {
    var txt = ""
    val file = File(path)
    try {
        // A missing or unreadable file yields an empty string.
        file.bufferedReader().use{ txt = it.readText() }
    } catch (e: IOException) {
        Timber.e(e)
    }
    return txt
}

fun deviceIsTablet(): Boolean {
    return EMagazineConfig.application.resources.getBoolean(de.dradatec.miasanmia.magazine.R.bool.isTablet)
}

/**
 * Hide the soft keyboard for the given activity
 * @param activity
 */
fun hideKeyboard(activity: Activity) {
    val inputManager = activity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocusedView = activity.currentFocus
    // When nothing has focus, a new unattached View supplies the window token, which is null, so
    // no keyboard is hidden in that case.
    inputManager.hideSoftInputFromWindow(
            (currentFocusedView ?: View(activity)).windowToken, 0
    )

}

/**
 * Deletes depth-first, because a directory must be empty before its delete can succeed. The result
 * reflects only the top-level delete, not failures among its children.
 */
fun deleteDir2(path: File): Boolean {
    var result = true
    if (path.isDirectory) {
        for (c in path.listFiles()) {
            deleteDir2(c)
        }
    }
    if (!path.delete()) {
        result = false
    }
    return result
}

fun filterMagazinesForTimeInterval(magList: ArrayList<Magazine>, ti: TimeInterval): List<Magazine> {
    try {
        // isAll skips filtering. Otherwise both bounds are exclusive, so a release falling exactly
        // on the start or end is dropped. On any exception the unfiltered list is returned.
        if(ti.isAll) {
            return magList
        }
        return magList.filter { magazine -> magazine.releaseDate.after(ti.startDate) && magazine.releaseDate.before(ti.endDate) }
    } catch (exc: Exception) {
        Timber.e(exc)
    }
    return magList
}

fun mapTimeInterval(interval: APITimeInterval): TimeInterval {
    val startDate = interval.startDate.toMagDate(false)
    val endDate = interval.endDate.toMagDate(true)
    // threeYears is 3 × 31,536,000 s × 1000 = 94,608,000,000 ms, counting 365-day years. A longer
    // span marks the interval as all. For example, an unparseable start falls back to epoch 0, and
    // with any end after early 1973 the span exceeds this.
    val threeYears = 3L*(60*60*24*365)*1000

    var isAll = false
    val span = endDate.time - startDate.time
    if (span > threeYears) {
        isAll = true
    }
    return TimeInterval(interval.title, startDate, endDate, isAll)
}

/**
 * Parses with SimpleDateFormat in the device locale. If parsing fails or yields null, start dates
 * fall back to epoch 0 and end dates fall back to the fixed timestamp below.
 */
fun String.toMagDate(isEnd: Boolean): Date {
    var date: Date? = null
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
    if (isEnd) {
        date = Date(2240521200000L)
    } else {
        date = Date(0L)
    }
    return try {
        sdf.parse(this) ?: date
    } catch (ex: Exception) {
        date
    }
}

/**
 * @return device language code
 */
fun getDeviceLanguage(): String {
    // Returns only the language part of the default locale, e.g. "de" for de_DE.
    return Locale.getDefault().language
}

// Intentionally left empty
fun initStatusBar(act: Activity) {
}
