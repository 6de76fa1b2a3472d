package com.pspdfkit.jetpack.compose

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import com.pspdfkit.R
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.listeners.DocumentListener
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.PdfUiFragmentBuilder
import kotlinx.coroutines.launch

/**
 * Shows a PDF document from a given [documentUri] with a default [DocumentState].
 *
 * @param documentUri A URI pointing to the PDF document.
 * @param modifier The [Modifier] to be applied to this View.
 */
@ExperimentalPSPDFKitApi
@Keep
@Composable
fun DocumentView(
    documentUri: Uri,
    modifier: Modifier = Modifier
) {
    DocumentView(
        documentState = rememberDocumentState(documentUri),
        modifier = modifier
    )
}

/**
 * Shows a PDF document from the [documentState].
 *
 * @param documentState state object which contains information about document, current page and
 * all fragments configuration.
 * @param modifier The [Modifier] to be applied to this View.
 */
@ExperimentalPSPDFKitApi
@SuppressLint("pspdfkit-experimental")
@Keep
@Composable
fun DocumentView(
    documentState: DocumentState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Fragments are attached through supportFragmentManager, so any other Context kind throws
    // NonFragmentActivityException.
    val currentActivity = context as? FragmentActivity ?: throw NonFragmentActivityException()
    val documentUri = documentState.documentUri
    val configuration = documentState.configuration
    // Keyed on the URI and configuration, so a new fragment is built only when one of them
    // changes; page changes reuse the same fragment.
    val pdfUiFragment = remember(documentUri, configuration) {
        PdfUiFragmentBuilder.fromUri(currentActivity, documentState.documentUri)
            .configuration(documentState.configuration)
            .build()
    }

    // Container view with id R.id.pspdf__compose_fragment_container that hosts the PdfUiFragment.
    AndroidView(
        factory = { viewContext ->
            FragmentContainerView(viewContext).apply {
                // Must match the container id passed to replace below.
                id = R.id.pspdf__compose_fragment_container
            }
        },
        modifier = modifier,
        update = {
            if (pdfUiFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // The page is pushed to the fragment only once it is at least CREATED; earlier
                // updates skip it.
                pdfUiFragment.pageIndex = documentState.currentPage
            }
        }
    )

    // Attach the fragment and sync page changes back to the state.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the fragment, so the replace runs once for each newly built fragment and swaps out
    // the previous one in the container.
    LaunchedEffect(pdfUiFragment) {
        currentActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.pspdf__compose_fragment_container, pdfUiFragment)
            .commit()

        // Suspends until the fragment is STARTED before reaching its inner PdfFragment, so the
        // listener is only added once that point is reached.
        pdfUiFragment.lifecycle.withStarted {
            pdfUiFragment.requirePdfFragment().addPageChangedListener { pageIndex ->
                coroutineScope.launch {
                    // scrollToPage is suspending, so the plain listener callback hands it to the
                    // composition's scope.
                    documentState.scrollToPage(pageIndex)
                }
            }
        }
    }
}

/**
 * Registers a document listener that forwards page changed events to [callback].
 */
private fun PdfFragment.addPageChangedListener(callback: (Int) -> Unit) {
    addDocumentListener(object : DocumentListener {
        override fun onPageChanged(document: PdfDocument, pageIndex: Int) {
            callback(pageIndex)
        }
    })
}
