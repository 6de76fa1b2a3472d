// Stands in for PSPDFKit's document fragment (com.pspdfkit), which no registry serves here: shows the
// pages of a local PDF with Android's PdfRenderer, one image a page, in a pager that scrolls in the
// configured direction, and tells its document listeners of page changes. A file it cannot open
// shows a short message instead.
package com.pspdfkit.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.listeners.DocumentListener
import java.util.concurrent.CopyOnWriteArrayList

open class PdfFragment : Fragment() {

    private val documentListeners = CopyOnWriteArrayList<DocumentListener>()
    private var renderer: PdfRenderer? = null
    private var pager: ViewPager2? = null
    private var document: PdfDocument? = null

    /** The page shown; set before the view exists, it is shown once the view is made. */
    var pageIndex: Int = 0
        set(value) {
            field = value
            pager?.takeIf { it.currentItem != value }?.setCurrentItem(value, false)
        }

    fun addDocumentListener(listener: DocumentListener) {
        documentListeners.add(listener)
    }

    fun removeDocumentListener(listener: DocumentListener) {
        documentListeners.remove(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val uri = requireArguments().getParcelable<Uri>(ARG_URI)
        @Suppress("DEPRECATION")
        val configuration = requireArguments().getParcelable<PdfActivityConfiguration>(ARG_CONFIGURATION)

        val pdf = runCatching {
            PdfRenderer(context.contentResolver.openFileDescriptor(uri!!, "r")!!)
        }.getOrNull()
        renderer = pdf
        if (pdf == null || uri == null) {
            // A file that cannot be opened shows only this text, and no document listener is told
            // of it, whereas PSPDFKit's fragment reports the failure through onDocumentLoadFailed.
            return TextView(context).apply { text = "PDF"; setTextColor(Color.DKGRAY) }
        }
        val openDocument = PdfDocument(uri, pdf.pageCount)
        document = openDocument

        return ViewPager2(context).also { viewPager ->
            pager = viewPager
            viewPager.orientation = if (configuration?.scrollDirection == PageScrollDirection.VERTICAL) {
                ViewPager2.ORIENTATION_VERTICAL
            } else {
                ViewPager2.ORIENTATION_HORIZONTAL
            }
            viewPager.adapter = PageAdapter(pdf)
            viewPager.setCurrentItem(pageIndex.coerceIn(0, (pdf.pageCount - 1).coerceAtLeast(0)), false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndex = position
                    // Page changes are the only calls listeners get from this stub:
                    // onDocumentLoaded is never called, though PSPDFKit's fragment calls it once
                    // the document has loaded.
                    documentListeners.forEach { it.onPageChanged(openDocument, position) }
                }
            })
        }
    }

    override fun onDestroyView() {
        pager = null
        renderer?.close()
        renderer = null
        super.onDestroyView()
    }

    private class PageAdapter(private val pdf: PdfRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pdf.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.WHITE)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            pdf.openPage(position).use { page ->
                val scale = holder.itemView.resources.displayMetrics.widthPixels.toFloat() / page.width
                val bitmap = Bitmap.createBitmap(
                    (page.width * scale).toInt().coerceAtLeast(1),
                    (page.height * scale).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        private const val ARG_URI = "com.pspdfkit.ui.PdfFragment.URI"
        private const val ARG_CONFIGURATION = "com.pspdfkit.ui.PdfFragment.CONFIGURATION"

        @JvmStatic
        fun newInstance(documentUri: Uri, configuration: PdfActivityConfiguration?): PdfFragment =
            PdfFragment().apply {
                arguments = bundleOf(ARG_URI to documentUri, ARG_CONFIGURATION to configuration)
            }
    }
}
