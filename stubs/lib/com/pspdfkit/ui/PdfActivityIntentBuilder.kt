// Stands in for PSPDFKit's intent builder (com.pspdfkit), which no registry serves here.
package com.pspdfkit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

class PdfActivityIntentBuilder private constructor(private val context: Context, private val uri: Uri) {
    private var configuration: PdfActivityConfiguration? = null
    private var activityClass: Class<*> = PdfActivity::class.java

    fun configuration(configuration: PdfActivityConfiguration) = apply { this.configuration = configuration }

    fun activityClass(activityClass: Class<out PdfActivity>) = apply { this.activityClass = activityClass }

    fun build(): Intent = Intent(context, activityClass)
        .setData(uri)
        .putExtra(PdfActivity.EXTRA_CONFIGURATION, configuration)

    companion object {
        // Only the first URI is kept, while PSPDFKit's builder opens each given document; with no
        // URI at all, first() throws NoSuchElementException.
        @JvmStatic
        fun fromUri(context: Context, vararg uris: Uri) = PdfActivityIntentBuilder(context, uris.first())
    }
}
