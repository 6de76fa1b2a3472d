package com.jalnenix.fcb.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Intents the app hands to other apps: share, mail, store page.
 */
object IntentsUtils {

    /**
     * Opens the system share sheet for a text; title heads the chooser.
     */
    @JvmStatic
    fun shareText(context: Context?, text: String?, title: String?) {
        if (context == null || text.isNullOrEmpty()) return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        title?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        start(context, Intent.createChooser(send, title))
    }

    /**
     * A mail to one address, through the app the user picks.
     */
    @JvmStatic
    fun sendEmail(context: Context, email: String, chooseAppTitle: String, subject: String) {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        start(context, Intent.createChooser(mail, chooseAppTitle))
    }

    /**
     * The store page of the app: the store app when it takes the url, else the browser.
     */
    @JvmStatic
    fun openAppInStore(context: Context, appUrl: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app for %s", intent)
        }
    }
}
