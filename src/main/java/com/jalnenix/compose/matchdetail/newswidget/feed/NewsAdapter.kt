/*
 * Shows a list of tiles in a RecyclerView using one of three card layouts, chosen by tile type.
 * getItemViewType maps the type to 0, 1 or 2, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder hands the tile to that holder's bind. Each bind fills in a 16:9 image, the
 * title and a localized ad label, and wires a click that sends the tile's link to the shared
 * newsActions. setData swaps the list and the actions together.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.databinding.WnFeedGalleryBinding
import com.jalnenix.fcb.databinding.WnFeedNewsBinding
import com.jalnenix.fcb.databinding.WnFeedVideoBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentPaywall

@Deprecated("Old Matchdayfeed")
internal class NewsAdapter(
  private val mData: ArrayList<TileModel>,
  private val fragmentManager: FragmentManager,
  private val lifeCycle: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Every holder's click listener reads this when the click happens, so actions passed to setData
   * also apply to rows that were bound earlier.
   */
  private var newsActions = DummyAction.empty

  /**
   * The view type comes from getItemViewType. For example, a VIDEO tile gives 1, which inflates
   * the video layout here. Any other number falls back to the news layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> NewsItemHolder(WnFeedNewsBinding.inflate(inflater, parent, false))
      1 -> VideoItemHolder(WnFeedVideoBinding.inflate(inflater, parent, false))
      2 -> GalleryItemHolder(WnFeedGalleryBinding.inflate(inflater, parent, false))
      else -> NewsItemHolder(WnFeedNewsBinding.inflate(inflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val model = mData[position]

    // binds the sub layout with the UI elements.
    when (holder) {
      is NewsItemHolder -> holder.bind(model)
      is VideoItemHolder -> holder.bind(model)
      is GalleryItemHolder -> holder.bind(model)
    }
  }

  // number of items in the data list
  override fun getItemCount() = mData.size

  /**
   * This when covers every TileType, so it only returns 0, 1 or 2. Each of these must match a
   * branch in onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    return when (mData[position].type) {
      TileType.TEASER -> 0
      TileType.VIDEO -> 1
      TileType.GALLERY -> 2
    }
  }

  // view holder class to declare UI elements of the sub layout
  internal inner class NewsItemHolder(
    private val layout: WnFeedNewsBinding,
  ) : RecyclerView.ViewHolder(layout.root) {

    fun bind(newsItem: TileModel): WnFeedNewsBinding = layout.apply {
      newsItem.image?.let {
        ivNewsBackground.loadOptimizedDelayed(
          imageSource = it,
          transformationPreset = TransformationPreset.Ratio_16x9,
        )
      }
      tvTitle.text = newsItem.title
      // The ad marker's toString output is used as the localization key for the label.
      tvAdLabel.text = FcbLocalization.localized(newsItem.adMarker.toString())
      // Clicks on a tile without a link do nothing.
      root.setOnClickListener {
        newsItem.link?.let { newsActions.onClick(it) }
      }
    }
  }

  internal inner class VideoItemHolder(
    private val layout: WnFeedVideoBinding,
  ) : RecyclerView.ViewHolder(layout.root) {

    private val viewModel = VideoViewModel()

    fun bind(videoItem: TileModel): WnFeedVideoBinding = layout.apply {
      videoItem.image?.let {
        ivNewsBackground.loadOptimizedDelayed(
          imageSource = it,
          transformationPreset = TransformationPreset.Ratio_16x9,
        )
      }
      tvTitle.text = videoItem.title
      // The TV plus label is shown only when the tile's paywall list contains
      // ContentPaywall.TvPlus.
      tvPlusIcon.isVisible = videoItem.paywall.contains(ContentPaywall.TvPlus)
      tvAdLabel.text = FcbLocalization.localized(videoItem.adMarker.toString())

      showInlinePlayer(
        VideoMetadata(
          title = videoItem.title,
          subline = videoItem.subtitle ?: "",
          paywall = videoItem.paywall,
          contentDelivery = videoItem.contentDelivery,
          videoId = videoItem.kalturaId?.raw,
        ),
      )

      root.setOnClickListener {
        videoItem.link?.let { newsActions.onClick(it) }
      }
    }

    private fun showInlinePlayer(videoData: VideoMetadata) {
    }
  }

  internal inner class GalleryItemHolder(
    private val layout: WnFeedGalleryBinding,
  ) : RecyclerView.ViewHolder(layout.root) {

    fun bind(galleryItem: TileModel): WnFeedGalleryBinding = layout.apply {
      // Gallery tiles take their background from galleryThumb rather than image.
      galleryItem.galleryThumb?.let {
        ivNewsBackground.loadOptimizedDelayed(imageSource = it, transformationPreset = TransformationPreset.Ratio_16x9)
      }

      tvTitle.text = galleryItem.title
      tvAdLabel.text = FcbLocalization.localized(galleryItem.adMarker.toString())
      root.setOnClickListener {
        galleryItem.link?.let { newsActions.onClick(it) }
      }

      // the "more" button is only shown on the last item
      allInfosButton.isVisible = bindingAdapterPosition == mData.lastIndex
      allInfosButton.text = FcbLocalization.localized("widget_news_more")
    }
  }

  /**
   * Replaces the contents of the ArrayList given to the constructor in place, so that list also
   * changes for whoever passed it in. It then swaps in the new actions and redraws every row.
   */
  fun setData(data: List<TileModel>, actions: DummyAction) {
    mData.clear()
    mData.addAll(data)
    this.newsActions = actions
    notifyDataSetChanged()
  }
}
