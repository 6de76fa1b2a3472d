/*
 * Shows a gallery's images in a RecyclerView and opens the full gallery screen when one is tapped.
 * Binding loads each image at 16:9 and sets its alt text. Creating a view holder looks up an
 * application-scoped SharedArticleViewModel and posts the whole image list to it. A tap posts the
 * tapped position and the gallery's id, author and publication date there before starting
 * GalleryActivity, and the intent itself carries only the title.
 */
package de.dradatec.miasanmia.article.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.GalleryActivity
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.viewmodel.GalleryMetadata
import de.dradatec.miasanmia.article.viewmodel.SharedArticleViewModel
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.tools.toImageSource

class GalleryAdapter(private val mActivity: Activity, private val mData: List<ArticleQuery.Image>?,
                     private val mTitle: String?, private val galleryId: String,
                     private val author: String?, private val pubdate: String?)
    : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)
    /**
     * Set on the first onCreateViewHolder, and it stays null when the application is not a
     * ViewModelStoreOwner. Every use goes through ?., so in that case a tap starts the activity
     * without posting anything.
     */
    private var sharedArticleViewModel: SharedArticleViewModel? = null

    override fun getItemCount(): Int {
        // mData must be non-null: a null list throws here as soon as the RecyclerView asks for the
        // count.
        return mData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val source = mData!![position].image.imagePresetFragment.toImageSource()

        mActivity.runOnUiThread {
            holder.ivImage.loadOptimizedDelayed(source, TransformationPreset.Ratio_16x9)
            with(ImageExtensions) {
                holder.ivImage.setAltTag(source.alt)
            }
        }

        holder.ivImage.setOnClickListener {
            val current = Intent(mActivity, GalleryActivity::class.java).apply {
                putExtra("title", mTitle)
            }
            sharedArticleViewModel?.selectedGalleryPosition?.postValue(position)
            sharedArticleViewModel?.galleryMetadata?.postValue(GalleryMetadata(galleryId, author, pubdate))
            mActivity.startActivityForResult(current, -1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_gallery, parent, false)

        // The view model is owned by the application object, so it is not tied to this activity
        // and is the same instance for the activity started on tap.
        if (ArticleModuleConfig.application is ViewModelStoreOwner) {
            sharedArticleViewModel =
                ViewModelProvider(ArticleModuleConfig.application as ViewModelStoreOwner).get(
                    SharedArticleViewModel::class.java
                )
        }

        // This runs for each new view holder, so the same list is posted again every time one is
        // created.
        sharedArticleViewModel?.selectedGallery?.postValue(mData)

        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView = itemView.findViewById(R.id.ivGalleryItem)
    }

}
