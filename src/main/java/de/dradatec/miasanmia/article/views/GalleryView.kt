/*
 * Shows an image gallery as a horizontal RecyclerView filled by GalleryAdapter. Above the list
 * sits the gallery title in upper case, hidden when the title is null or empty. A LinearSnapHelper
 * makes each fling settle with one item aligned.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.adapter.GalleryAdapter
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockGalleryBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone

class GalleryView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    val activity = context


    fun setData(gallery: ArticleQuery.OnGallery?, author: String? = null, pubdate: String? = null, galleryId: String = "") {
        gallery?.let {
            visibleOrGone(binding.tvTitle, !gallery.title.isNullOrEmpty(), false)
            binding.tvTitle.text = gallery.title?.uppercase()

            binding.recView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The adapter also gets the title, galleryId, author and pubdate unchanged; galleryId
            // defaults to an empty string.
            binding.recView.adapter =
                GalleryAdapter(activity, gallery.images, gallery.title, galleryId, author, pubdate)
            val snapHelper = LinearSnapHelper()
            // attachToRecyclerView throws if an OnFlingListener is already set, so clearing it
            // first lets setData run again on the same view.
            binding.recView.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.recView)
        }
    }

}
