/*
 * Configures the card slider for match info on top of BaseSliderModuleDelegate. The constructor
 * stores six click listeners. createAdapter passes them, together with the localization and
 * bootstrap it receives, to a MatchInfoSliderAdapter that covers articles, videos, galleries,
 * teasers, advertisements and inline video. getViewType returns the resource id that identifies
 * this module's view type.
 */
package com.jalnenix.fcb.modules;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.adapter.MatchInfoSliderAdapter;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

public class MatchInfoSliderModuleDelegate extends BaseSliderModuleDelegate {

    /**
     * The listeners are held only so they can be handed to the adapter; this class calls none of
     * them itself.
     */
    private final OnItemClickListener<ArticleCard> onArticleClickListener;
    private final OnItemClickListener<VideoCard> onVideoClickListener;
    private final OnItemClickListener<GalleryCard> galleryCardOnItemClickListener;
    private final OnItemClickListener<CtaItem> onTeaserClickListener;
    private final OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener;
    private final ClickListenerPlus<VideoMetadata> onInlineClicked;

    public MatchInfoSliderModuleDelegate(OnItemClickListener<ArticleCard> onArticleClickListener, OnItemClickListener<VideoCard> onVideoClickListener,
                                         OnItemClickListener<GalleryCard> galleryCardOnItemClickListener, OnItemClickListener<CtaItem> onTeaserClickListener,
                                         OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener, ClickListenerPlus<VideoMetadata> onInlineClicked,
                                         Localization localization, Bootstrap bootstrap) {
        // Passes null as the third base argument, the slot that RelatedVideosSliderModuleDelegate
        // fills with a FragmentManager, so this slider gets no fragment manager.
        super(localization, bootstrap, null);
        this.onArticleClickListener = onArticleClickListener;
        this.onVideoClickListener = onVideoClickListener;
        this.galleryCardOnItemClickListener =  galleryCardOnItemClickListener;
        this.onTeaserClickListener = onTeaserClickListener;
        this.advertisementItemOnItemClickListener = advertisementItemOnItemClickListener;
        this.onInlineClicked = onInlineClicked;
    }

    @Override
    protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(Localization localization, Bootstrap bootstrap) {
        // Each call builds a new adapter, wired to the same listener instances stored in the
        // constructor, in the order the MatchInfoSliderAdapter constructor expects.
        return new MatchInfoSliderAdapter(onArticleClickListener, onVideoClickListener, galleryCardOnItemClickListener, onTeaserClickListener, advertisementItemOnItemClickListener,
            onInlineClicked, localization, bootstrap);
    }

    @Override
    public int getViewType() {
        // R.id values are unique within the app, which keeps this view type distinct from those of
        // the other slider delegates.
        return R.id.view_type_slider_match_info_cards;
    }
}
