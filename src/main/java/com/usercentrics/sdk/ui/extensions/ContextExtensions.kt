package com.usercentrics.sdk.ui.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import java.util.LinkedList

/**
 * The context wrapped in a light AppCompat theme without action bar, which the predefined UI's views
 * (tabs, switches, buttons) need whatever the host's theme is.
 */
fun Context.themed(): Context = ContextThemeWrapper(this, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)

fun Context.toast(message: String, long: Boolean = true) {
    Toast.makeText(this, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Puts value on the clipboard as plain text, labelled with hint.
 */
fun Context.copyToClipboard(value: String, hint: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(hint, value))
}

/**
 * A URL without scheme ("example.com") gets https; one with a scheme is left as it is.
 */
fun String.addHttpsIfNeeded(): String {
    val trimmed = trim()
    return when {
        trimmed.contains("://") -> trimmed
        trimmed.startsWith("//") -> "https:$trimmed"
        else -> "https://$trimmed"
    }
}

fun <T> LinkedList<T>.popOrNull(): T? = if (isEmpty()) null else pop()
