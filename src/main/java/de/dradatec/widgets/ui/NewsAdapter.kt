/*
 * Shows a short news feed in a RecyclerView, using one of three row layouts based on the tile
 * type. addData replaces the list with at most the first two tiles from the match feed data and
 * redraws every row. getItemViewType maps each tile type to a constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the tile to that holder's bind. Each
 * holder fills in the image, title and ad label, and wires the row click to onClick. It shows the
 * styled "more" button only on the last row. A video holder also watches its own view model and
 * sets up an inline player once the fetch succeeds.
 */
package de.dradatec.widgets.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.audioguide.tracking.TrackingInterfaceImpl
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.widgets.data.TileModel
import de.dradatec.widgets.data.TileType
import de.dradatec.widgets.news.databinding.WnFeedGalleryBinding
import de.dradatec.widgets.news.databinding.WnFeedNewsBinding
import de.dradatec.widgets.news.databinding.WnFeedVideoBinding
import de.dradatec.widgets.news.fragment.ArenaLink
import de.dradatec.widgets.news.type.PageType
import de.dradatec.widgets.widget.MatchFeedData
import de.dradatec.widgets.widget.VideoViewModel

/**
 * mData is cleared and refilled in place by addData, so the list passed in changes along with it.
 * lifeCycle limits how long the video LiveData observers live, and fragmentManager is passed on to
 * the inline player.
 */
class NewsAdapter(
    private val mData: ArrayList<TileModel>,
    private val fragmentManager: FragmentManager,
    private val lifeCycle: LifecycleOwner,
    private val style: NewsStyle,
    private val onClick: ((ArenaLink) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clearing before adding means mData never holds more than two tiles; a query of five tiles
     * leaves only the first two. notifyDataSetChanged rebinds every row, which also works out
     * again which row shows the more button.
     */
    fun addData(data: MatchFeedData) {
        mData.clear()
        mData.addAll(data.matchPageQuery.take(2))
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the three constants falls through to the news layout, so an
        // unexpected type still gets a holder.
        return when (viewType) {
            VIEW_MEDIA -> {
                val newsLayout =
                    WnFeedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsItemHolder(newsLayout)
            }
            VIDEO_MEDIA -> {
                val videoChild =
                    WnFeedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoItemHolder(videoChild)
            }
            GALLERY_MEDIA -> {
                val galleryChild = WnFeedGalleryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GalleryItemHolder(galleryChild)
            }

            else -> {
                val newsLayout =
                    WnFeedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsItemHolder(newsLayout)
            }
        }

    }

    inner class GalleryItemHolder(private val layout: WnFeedGalleryBinding) :
        RecyclerView.ViewHolder(layout.root) {
        /**
         * The row click does not use the tile's own link; it builds an internal link to the
         * gallery page from the tile id, with empty strings in the other fields.
         */
        fun bind(galleryItem: TileModel): WnFeedGalleryBinding {

            layout.ivNewsBackground.loadOptimizedDelayed(galleryItem.galleryThumbUrl())
            layout.tvTitle.text = galleryItem.title
            layout.tvAdLabel.text = FcbLocalization.localized(galleryItem.adMarker ?: "")
            layout.root.setOnClickListener {
                onClick(
                    ArenaLink(
                        false, ArenaLink.Target(
                            "",
                            null,
                            ArenaLink.OnInternalLink("", "", "", galleryItem.id, PageType.GALLERY, "")
                        ), null
                    )
                )
            }
            layout.allInfosButton.setBackgroundColor(layout.resolveColor(style.background))
            layout.allInfosButton.setTextColor(layout.resolveColor(style.text))
            // Only the final row shows the button; with two tiles, position 1 shows it and
            // position 0 hides it. Setting GONE explicitly matters because a recycled view may
            // still be visible from an earlier bind.
            layout.allInfosButton.visibility = if (bindingAdapterPosition == mData.lastIndex) {
                View.VISIBLE
            } else View.GONE
            layout.allInfosButton.text = FcbLocalization.localized("widget_news_more")
            layout.allInfosButton.setOnClickListener {
                // The click is reported through the global widget listener with the localized
                // button text; if no listener is set, nothing happens.
                WidgetConfig.widgetListener?.matchClicked("news", layout.allInfosButton.text.toString())
            }
            return layout
        }
    }

    inner class VideoItemHolder(val layout: WnFeedVideoBinding) :
        RecyclerView.ViewHolder(layout.root) {

        /**
         * Each video holder owns one view model, so the same LiveData is reused every time the
         * holder is rebound for another tile.
         */
        private val viewModel: VideoViewModel = VideoViewModel()

        fun bind(videoItem: TileModel): WnFeedVideoBinding {
            layout.ivNewsBackground.loadOptimizedDelayed(videoItem.thumbnailUrl())
            layout.tvTitle.text = videoItem.title
            layout.tvPlusIcon.visibility = if (videoItem.videoPlus) {
                View.VISIBLE
            } else View.GONE
            layout.tvAdLabel.text = FcbLocalization.localized(videoItem.adMarker ?: "")

            // Observers left from an earlier bind are removed first, so a recycled holder does not
            // react to the previous tile's result. Tiles that are not free leave no observer
            // attached.
            viewModel.videoModel.removeObservers(lifeCycle)
            if (videoItem.videoFree) {
                fetchVideo(videoItem)
            }

            layout.root.setOnClickListener {
                videoItem.link?.arenaLink?.let { onClick(it) }
            }
            layout.allInfosButton.setBackgroundColor(layout.resolveColor(style.background))
            layout.allInfosButton.setTextColor(layout.resolveColor(style.text))
            layout.allInfosButton.visibility = if (bindingAdapterPosition == mData.lastIndex) {
                View.VISIBLE
            } else View.GONE
            layout.allInfosButton.text = FcbLocalization.localized("widget_news_more")
            layout.allInfosButton.setOnClickListener {
                WidgetConfig.widgetListener?.matchClicked("news", layout.allInfosButton.text.toString())
            }
            return layout

        }


        private fun fetchVideo(data: TileModel) {
            // The current value is captured because LiveData hands its latest value to a new
            // observer right away. The identity check skips that replayed value, so only a new
            // result from the fetch below sets up the player.
            val staleResult = viewModel.videoModel.value
            viewModel.videoModel.observe(lifeCycle, Observer { result ->
                if (result === staleResult) return@Observer
                // Only SUCCESS sets up the player; other statuses leave the row as bound. The
                // video id comes from result.data and may be null.
                when (result.status) {
                    Status.SUCCESS -> {
                        val videoMetaData =
                            VideoMetadata(
                                data.title,
                                data.subtitle ?: "",
                                null,
                                videoId = result.data?.videoItem,
                                shareLink = null
                            )
                        InlineVideoHelper.setupInlinePlayer(
                            layout.btnPlay,
                            layout.videoFragmentContainer,
                            layout.root,
                            videoMetaData,
                            "https://cdnapisec.kaltura.com",
                            0, // Kaltura partner id
                            false,
                            fragmentManager,
                            TrackingInterfaceImpl()
                        )
                    }
                    else -> {
                        //no op
                    }
                }
            })

            // The fetch starts only after the observer is attached. If the tile has no internal
            // link id, no fetch runs and the observer is never triggered.
            data.linkInternal()?.id?.let { viewModel.fetch(it) }
        }

    }

    inner class NewsItemHolder(private val layout: WnFeedNewsBinding) :
        RecyclerView.ViewHolder(layout.root) {
        /**
         * Unlike the gallery row, a click passes on the tile's own arena link and does nothing
         * when the tile has none.
         */
        fun bind(newsItem: TileModel): WnFeedNewsBinding {

            layout.ivNewsBackground.loadOptimizedDelayed(newsItem.thumbnailUrl())
            layout.tvTitle.text = newsItem.title
            layout.tvAdLabel.text = FcbLocalization.localized(newsItem.adMarker ?: "")
            layout.root.setOnClickListener {
                newsItem.link?.arenaLink?.let { onClick(it) }
            }
            layout.allInfosButton.setBackgroundColor(layout.root.resolveColor(style.background))
            layout.allInfosButton.setTextColor(layout.root.resolveColor(style.text))
            layout.allInfosButton.visibility = if (bindingAdapterPosition == mData.lastIndex) {
                View.VISIBLE
            } else View.GONE
            layout.allInfosButton.text = FcbLocalization.localized("widget_news_more")
            layout.allInfosButton.setOnClickListener {
                WidgetConfig.widgetListener?.matchClicked("news", layout.allInfosButton.text.toString())
            }
            return layout
        }
    }

    companion object {
        /**
         * These values are returned as view types and matched again in onCreateViewHolder, so each
         * must stay distinct.
         */
        const val VIEW_MEDIA = 0
        const val VIDEO_MEDIA = 1
        const val GALLERY_MEDIA = 2
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mData[position]

        // The branch follows the holder's class, which onCreateViewHolder chose from the view type
        // of this same position.
        when (holder) {
            is NewsItemHolder -> {
                holder.bind(item)
            }
            is VideoItemHolder -> {
                holder.bind(item)
            }
            is GalleryItemHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every TileType; adding a new tile type
        // will not compile until it is mapped here.
        return when (mData[position].type) {
            TileType.TEASER -> VIEW_MEDIA
            TileType.VIDEO -> VIDEO_MEDIA
            TileType.GALLERY -> GALLERY_MEDIA
        }
    }


}
