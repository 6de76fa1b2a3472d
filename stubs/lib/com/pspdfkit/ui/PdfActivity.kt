// Stands in for PSPDFKit's viewer activity (com.pspdfkit), which no registry serves here: shows the
// pages of the intent's local PDF with Android's PdfRenderer, one image a page, in a pager that
// scrolls in the configured direction. A file it cannot open shows a short message instead.
package com.pspdfkit.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageScrollDirection

open class PdfActivity : AppCompatActivity() {

    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val configuration = intent.getParcelableExtra<PdfActivityConfiguration>(EXTRA_CONFIGURATION)
        // Only the title and the scroll direction are read. The layout, theme, immersive mode,
        // printing and share settings have no effect, unlike in PSPDFKit's viewer.
        title = configuration?.title ?: ""

        renderer = runCatching {
            val descriptor = contentResolver.openFileDescriptor(intent.data!!, "r")!!
            PdfRenderer(descriptor)
        }.getOrNull()

        val pdf = renderer
        if (pdf == null) {
            setContentView(TextView(this).apply { text = "PDF"; setTextColor(Color.DKGRAY) })
            return
        }
        val pager = ViewPager2(this)
        pager.orientation = if (configuration?.scrollDirection == PageScrollDirection.VERTICAL) {
            ViewPager2.ORIENTATION_VERTICAL
        } else {
            ViewPager2.ORIENTATION_HORIZONTAL
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pdf.pageCount

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setBackgroundColor(Color.WHITE)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                pdf.openPage(position).use { page ->
                    val scale = resources.displayMetrics.widthPixels.toFloat() / page.width
                    // Each page becomes one fixed bitmap as wide as the screen, with no zooming or
                    // annotation editing as in PSPDFKit.
                    val bitmap = Bitmap.createBitmap((page.width * scale).toInt().coerceAtLeast(1), (page.height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    (holder.itemView as ImageView).setImageBitmap(bitmap)
                }
            }
        }
        setContentView(pager)
    }

    override fun onDestroy() {
        renderer?.close()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONFIGURATION = "com.pspdfkit.ui.PdfActivity.CONFIGURATION"
    }
}
