/*
 * Provides the shared binding for gallery cards, leaving the layout, the image choice, the view
 * type and suitFor to subclasses. onCreateViewHolder inflates the subclass layout, and the holder
 * looks up its views by id once. onBindViewHolder loads the image from getImage, sets the title
 * and picks the subject text through a fallback chain. It then attaches or clears the click
 * handler. The subtitle view is optional, so layouts without it skip the subject step.
 */
package com.jalnenix.fcb.delegates.gallery

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.FcbImage
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.AdMarker
import java.util.Locale

abstract class BaseGalleryCardDelegate(
    private val galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
    private val localization: Localization
) : RecyclerViewAdapterDelegate<GalleryCard, BaseGalleryCardDelegate.GalleryCardViewHolder> {

    /**
     * The layout must contain card_gallery_image and card_gallery_title, since the holder reads
     * both as non-null views.
     */
    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * This may return null, and the result is passed straight to the image loader.
     */
    protected abstract fun getImage(context: Context, galleryCard: GalleryCard): FcbImage?

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
        return GalleryCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryCardViewHolder, galleryCard: GalleryCard) {

        // gallery image

        holder.galleryImageView.apply {
            // getImage receives the image view's own context, and the image is loaded with the
            // Original preset.
            context.run { getImage(this, galleryCard) }.let {
                loadOptimizedDelayed(it, TransformationPreset.Original)
            }
        }

        // labels

        holder.titleLabel.text = galleryCard.title

        // The order of subject fallback is ad marker -> subtitle -> "gallery"
        val adMarker: AdMarker? = galleryCard.adMarker
        // Uppercasing with Locale.ROOT keeps the marker text independent of the device locale. For
        // example, with no ad marker and the subtitle "Matchday", the subject is "Matchday". With
        // neither an ad marker nor a subtitle, it is the localized gallery text.
        val subjectFallback: CharSequence? = when {
            adMarker != null -> FcbLocalization.localized(adMarker.name).uppercase(Locale.ROOT)
            !galleryCard.subtitle.isNullOrEmpty() -> galleryCard.subtitle!!
            else -> FcbLocalization.localized("teaser_card_content_type_gallery")
        }
        holder.subjectLabel?.apply {
            // The label is hidden when the chosen text is null, empty or exactly the gallery key
            // string, so that key is never shown. The text is still assigned even when the label
            // is hidden.
            isVisible = !(subjectFallback == null || subjectFallback.isEmpty() || subjectFallback == "teaser_card_content_type_gallery")
            text = subjectFallback
        }

        // events

        if (!TextUtils.isEmpty(galleryCard.id) && null != galleryCardOnItemClickListener) {
            // The handler is attached only when the card has a non-empty id and a listener exists.
            // Otherwise it is cleared, so a recycled holder does not keep the previous card's
            // click.
            holder.rootView.setOnClickListener { galleryCardOnItemClickListener.onItemClick(galleryCard, holder.rootView) }
        } else {
            holder.rootView.setOnClickListener(null)
        }
    }

    abstract override fun getViewType(): Int

    abstract override fun suitFor(position: Int, data: Any): Boolean

    inner class GalleryCardViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val galleryImageView: FcbImageView = rootView.findViewById(R.id.card_gallery_image)
        val titleLabel: TextView = rootView.findViewById(R.id.card_gallery_title)
        /**
         * This is nullable because a subclass layout may lack this id, in which case findViewById
         * returns null.
         */
        val subjectLabel: TextView? = rootView.findViewById(R.id.card_gallery_subtitle)
    }
}
