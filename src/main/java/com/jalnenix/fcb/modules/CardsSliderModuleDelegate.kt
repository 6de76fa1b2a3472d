/*
 * Binds a titled horizontal card slider as one row of a RecyclerView. onCreateViewHolder inflates
 * the row layout and gives each holder its own inner slider adapter from createAdapter.
 * onBindViewHolder first lets BaseSliderModuleDelegate bind the holder, then fills the category
 * title and wires the header link and arrow. The header uses the module's CTA link, otherwise its
 * overview entry, otherwise it is cleared. Subclasses can swap the inner adapter and view type by
 * overriding createAdapter and getViewType.
 */
package com.jalnenix.fcb.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DataProviderHolder
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.model.modules.CardsSliderModule
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.common.CardsSliderAdapter
import com.jalnenix.fcb.screens.overview.OverviewInfos
import com.jalnenix.fcb.utils.tracking.FcbTracking
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * All listeners are nullable and are handed to CardsSliderAdapter unchanged. onTeaserClickListener
 * and onContentOverviewClicked are also called here through safe calls, so a null one turns the
 * header tap into a no-op.
 */
@Suppress("LongParameterList")
open class CardsSliderModuleDelegate(
    private val onArticleClickListener: OnItemClickListener<ArticleCard>?,
    private val onArticleLongClickListener: OnItemLongClickListener<ArticleCard>?,
    private val onVideoClickListener: OnItemClickListener<VideoCard>?,
    private val galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
    private val onTeaserClickListener: OnItemClickListener<CtaItem>?,
    private val advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?,
    private val matchCardOnItemClickListener: OnItemClickListener<MatchCard>?,
    private val onContentOverviewClicked: OnItemClickListener<OverviewInfos>?,
    private val onLivescoreClickListener: OnItemClickListener<String>?,
    private val onInlineClicked: ClickListenerPlus<VideoMetadata>?,
    private val screenReaderState: Flow<Boolean>,
    private val coroutineScope: CoroutineScope,
    localization: Localization,
    private val locale: Locale?,
    bootstrap: Bootstrap?,
    manager: FragmentManager?
) : BaseSliderModuleDelegate(
    localization,
    bootstrap,
    manager
) {
    /**
     * Read again from the application object every time a view holder is created, and stays null
     * until the first onCreateViewHolder call.
     */
    private var fcbTracking: FcbTracking? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        fcbTracking = FcbApplication.get(parent.context).fcbTracking
        // The row is inflated with attachToRoot false, because the RecyclerView attaches the view
        // itself.
        val rootView = LayoutInflater.from(parent.context)
                .inflate(sliderModuleLayoutId, parent, false)
        // createAdapter is called once per holder, so every slider row gets its own inner adapter
        // instance.
        return CardsSliderModuleViewHolder(rootView, sliderAdapter = createAdapter(localization, bootstrap))
    }

    /**
     * The header source is chosen in order: link, then overview, then none. A module that has both
     * a link and an overview shows the link title. The elvis chain works because each let block
     * ends with setOnClickListener, which returns a non-null Unit, so the later branches run only
     * when the property itself is null.
     */
    override fun onBindViewHolder(holder: SliderModuleViewHolder, item: DataProviderHolder) {
        super.onBindViewHolder(holder, item)
        (holder as CardsSliderModuleViewHolder).let { cardHolder ->
            if (item is CardsSliderModule) {
                cardHolder.categoryTitle.setText(item.category)
                item.link?.let { ctaItem ->
                    val listener = View.OnClickListener {
                        // A new CtaItem is built with an empty string as its second argument.
                        // overviewLink is passed as the view even when the tap came from the
                        // arrow.
                        onTeaserClickListener?.onItemClick(
                            CtaItem.create(
                                ctaItem.title,
                                "",
                                ctaItem.href,
                                ctaItem.uuid,
                                ctaItem.contentType
                            ), cardHolder.overviewLink
                        )
                    }
                    // Exposes the header container to accessibility services as a Button labelled
                    // with the link title.
                    BaseMainFragment.setMenuAccessibility(cardHolder.overviewHolder, ctaItem.title, "", Button::class.java.name, false)
                    cardHolder.overviewLink.text = ctaItem.title
                    cardHolder.overviewLink.setOnClickListener(listener)
                    cardHolder.arrow.setOnClickListener(listener)
                } ?: item.overview?.let { overviewItem ->
                    val listener = View.OnClickListener { view ->
                        onContentOverviewClicked?.onItemClick(
                            OverviewInfos.create(
                                item.category,
                                overviewItem.uuid,
                                overviewItem.bannerUuid,
                                overviewItem.adblockId,
                                overviewItem.target
                            ), view
                        )
                    }
                    // Gives the overview header the same Button accessibility treatment, using the
                    // overview title as the label.
                    BaseMainFragment.setMenuAccessibility(
                        cardHolder.overviewHolder,
                        overviewItem.title,
                        "",
                        Button::class.java.name,
                        false
                    )
                    cardHolder.overviewLink.text = overviewItem.title
                    cardHolder.overviewLink.setOnClickListener(listener)
                    cardHolder.arrow.setOnClickListener(listener)
                } ?: run {
                    // Holders are recycled, so without this reset a module with no link or
                    // overview would keep a previous module's header text and click handlers.
                    cardHolder.overviewLink.text = ""
                    cardHolder.overviewLink.setOnClickListener(null)
                    cardHolder.arrow.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Every constructor listener except onContentOverviewClicked goes into the inner adapter. That
     * listener is used only by the header binding above.
     */
    override fun createAdapter(
        localization: Localization,
        bootstrap: Bootstrap?
    ): RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {
        return CardsSliderAdapter(
                onArticleClickListener,
                onArticleLongClickListener,
                onVideoClickListener,
                galleryCardOnItemClickListener,
                onTeaserClickListener,
                advertisementItemOnItemClickListener,
                matchCardOnItemClickListener,
                onLivescoreClickListener,
            onInlineClicked,
                screenReaderState,
                coroutineScope,
            localization,
                locale,
                bootstrap,
            manager
        )
    }

    /**
     * Finds the header views once at construction, so onBindViewHolder can reuse them on every
     * bind.
     */
    inner class CardsSliderModuleViewHolder(
        itemView: View,
        sliderAdapter: RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem>
    ) : SliderModuleViewHolder(itemView, sliderAdapter) {
        val categoryTitle: TextView = itemView.findViewById(R.id.tvCategoryTitle)
        val overviewLink: TextView = itemView.findViewById(R.id.tvOverviewLink)
        val overviewHolder: ConstraintLayout = itemView.findViewById(R.id.overviewHolder)
        val arrow: ImageView = itemView.findViewById(R.id.ivArrow)
    }

    /**
     * Subclasses that do not override this share the titled slider layout and its header views.
     */
    override fun getSliderModuleLayoutId(): Int = R.layout.module_slider_titled

    /**
     * Lets the outer adapter tell this delegate's rows apart from those of other delegates.
     */
    @IdRes
    override fun getViewType(): Int = R.id.view_type_cards_slider
}
