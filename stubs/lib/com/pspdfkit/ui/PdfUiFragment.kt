// Stands in for PSPDFKit's viewer fragment (com.pspdfkit), which no registry serves here: hosts the
// document fragment (PdfFragment) that shows the pages and passes the page to show on to it.
package com.pspdfkit.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

open class PdfUiFragment : Fragment() {

    private var pdfFragment: PdfFragment? = null
    private var pendingPageIndex = 0

    /** The page shown; passed on to the document fragment once it exists. */
    var pageIndex: Int
        get() = pdfFragment?.pageIndex ?: pendingPageIndex
        set(value) {
            pendingPageIndex = value
            pdfFragment?.pageIndex = value
        }

    /** The document fragment; there is one once this fragment's view was made. */
    fun requirePdfFragment(): PdfFragment =
        pdfFragment ?: throw IllegalStateException("PdfFragment is not created yet.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val uri = requireArguments().getParcelable<Uri>(ARG_URI)!!
        @Suppress("DEPRECATION")
        val configuration = requireArguments().getParcelable<PdfActivityConfiguration>(ARG_CONFIGURATION)
        val fragment = PdfFragment.newInstance(uri, configuration).also { it.pageIndex = pendingPageIndex }
        childFragmentManager.beginTransaction().replace(view.id, fragment).commitNow()
        pdfFragment = fragment
    }

    override fun onDestroyView() {
        pdfFragment = null
        super.onDestroyView()
    }

    internal companion object {
        const val ARG_URI = "com.pspdfkit.ui.PdfUiFragment.URI"
        const val ARG_CONFIGURATION = "com.pspdfkit.ui.PdfUiFragment.CONFIGURATION"
    }
}
