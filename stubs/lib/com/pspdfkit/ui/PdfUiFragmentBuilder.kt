// Stands in for PSPDFKit's viewer fragment builder (com.pspdfkit), which no registry serves here:
// makes a PdfUiFragment for a local document with a viewer configuration.
package com.pspdfkit.ui

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

class PdfUiFragmentBuilder private constructor(
    private val context: Context,
    private val documentUri: Uri,
) {
    private var configuration: PdfActivityConfiguration? = null

    fun configuration(configuration: PdfActivityConfiguration): PdfUiFragmentBuilder = apply {
        this.configuration = configuration
    }

    fun build(): PdfUiFragment {
        val viewerConfiguration = configuration ?: PdfActivityConfiguration.Builder(context).build()
        return PdfUiFragment().apply {
            arguments = bundleOf(
                PdfUiFragment.ARG_URI to documentUri,
                PdfUiFragment.ARG_CONFIGURATION to viewerConfiguration,
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromUri(context: Context, documentUri: Uri): PdfUiFragmentBuilder = PdfUiFragmentBuilder(context, documentUri)
    }
}
