// Stands in for PSPDFKit's Compose document state (com.pspdfkit), which no registry serves here: the
// document, its viewer configuration and the page shown, which the DocumentView and the caller share.
package com.pspdfkit.jetpack.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

class DocumentState(
    val documentUri: Uri,
    val configuration: PdfActivityConfiguration,
) {
    var currentPage: Int by mutableIntStateOf(0)
        private set

    /** Shows the given page; negative indexes are ignored. */
    suspend fun scrollToPage(pageIndex: Int) {
        if (pageIndex >= 0) currentPage = pageIndex
    }
}

@Composable
fun rememberDocumentState(
    documentUri: Uri,
    configuration: PdfActivityConfiguration? = null,
): DocumentState {
    val context = LocalContext.current
    return remember(documentUri, configuration) {
        DocumentState(documentUri, configuration ?: PdfActivityConfiguration.Builder(context).build())
    }
}
