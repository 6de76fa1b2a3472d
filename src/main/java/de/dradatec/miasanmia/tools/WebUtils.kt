package de.dradatec.miasanmia.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class WebUtils {

    /**
     * use this function to open a link in an external application
     * @param urlString:String url
     * @param activity: Activity
     * @param customIntent: optional parameter in which you can define a custom intent
     */
    fun openURLInExternalApp(
        urlString: String,
        activity: Activity,
        customIntent: Intent? = null

    ) {
        val stateDisableLinks =
            MiasanmiaPaymentSingleton.disableExternalLinks
        // When external links are disabled, only the link-out dialog is shown and the URL is never
        // opened.
        if (stateDisableLinks) {
            showCarLinkoutDialog(activity, false, null)
        } else {
            val screenReaderEnabled = AccessibilityHelper.isScreenReaderActive(activity)

            // With a screen reader active, the link-out info is shown instead and no intent is
            // started.
            if(screenReaderEnabled) {
                accessibilityLinkOutInfo(activity, urlString, null)
            }

            if(!screenReaderEnabled) {
                // A customIntent replaces the ACTION_VIEW intent; urlString then only reaches the
                // accessibility path.
                val intent = customIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse(urlString))

                // A missing handler app is ignored without feedback.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) { }
            }
        }
    }

    /**
     * use this function to open a link in an external application
     * @param urlString: String url
     * @param context: the context
     */
    fun openURLInExternalApp(
        urlString: String,
        context: Context
    ) {
        // Same flow as the Activity overload, but always an ACTION_VIEW intent.
        val stateDisableLinks =
            MiasanmiaPaymentSingleton.disableExternalLinks
        if (stateDisableLinks) {
            showCarLinkoutDialog(context, false, null)
        } else {
            val screenReaderEnabled = AccessibilityHelper.isScreenReaderActive(context)

            if(screenReaderEnabled) {
                accessibilityLinkOutInfo(context, urlString, null)
            }

            if(!screenReaderEnabled) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))

                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) { }
            }
        }
    }

}
