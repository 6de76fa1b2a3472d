/*
 * Builds the adapter for a row of match-info cards. One delegate is registered per card kind
 * (video, article, advertisement, gallery, teaser), and each is bound to the click listener
 * supplied for that kind. The filled manager is then handed to the base adapter. The video and
 * article delegates also share one fixed screen reader flow, one main-thread coroutine scope, the
 * localization and the bootstrap. The gallery and teaser delegates take only their listener and
 * the localization.
 */
package com.jalnenix.fcb.screens.matchdetails.matchinfo.adapter;

import androidx.annotation.NonNull;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.delegates.ads.AdSliderDelegate;
import com.jalnenix.fcb.delegates.article.ArticleSliderDelegate;
import com.jalnenix.fcb.delegates.gallery.GallerySliderCardDelegate;
import com.jalnenix.fcb.delegates.teaser.SliderTeaserCardDelegate;
import com.jalnenix.fcb.delegates.video.VideoSliderCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.VideoCard;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings("PMD.ExcessiveParameterList")
public class MatchInfoSliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

  /**
   * Registers one delegate per slider card type, and each forwards clicks to the listener passed
   * in here. The video and article delegates share onInlineClicked and bootstrap, with no
   * FragmentManager.
   */
  public MatchInfoSliderAdapter(@NonNull OnItemClickListener<ArticleCard> onArticleClickListener, @NonNull OnItemClickListener<VideoCard> onVideoClickListener, @NonNull OnItemClickListener<GalleryCard> galleryCardOnItemClickListener, @NonNull OnItemClickListener<CtaItem> onTeaserClickListener, @NonNull OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener, @NonNull ClickListenerPlus<VideoMetadata> onInlineClicked, @NonNull Localization localization, @NonNull Bootstrap bootstrap) {
    // Every delegate is added to this manager before the manager is installed at the end of the
    // constructor, so the adapter never holds a half-filled set.
    DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
    // No screen reader source reaches this adapter, so the delegates see it off.
    Flow<Boolean> screenReaderState = StateFlowKt.MutableStateFlow(false);
    // MainScope runs on the main dispatcher with a supervisor job, and this one scope is passed to
    // both the video and the article delegate.
    CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    // The video and article delegates take the same kinds of arguments in different orders, so the
    // nulls and the positions of the flow and the scope differ between the two calls.
    delegatesManager.addDelegate(new VideoSliderCardDelegate(onVideoClickListener, null, screenReaderState, coroutineScope, onInlineClicked, bootstrap, null, localization));
    delegatesManager.addDelegate(new ArticleSliderDelegate(onArticleClickListener, null, onInlineClicked, bootstrap, null, screenReaderState, coroutineScope, localization));
    delegatesManager.addDelegate(new AdSliderDelegate(advertisementItemOnItemClickListener));
    delegatesManager.addDelegate(new GallerySliderCardDelegate(galleryCardOnItemClickListener, localization));
    delegatesManager.addDelegate(new SliderTeaserCardDelegate(onTeaserClickListener, localization));
    delegatesManager.addDelegate(new AdSliderDelegate(advertisementItemOnItemClickListener));
    setDelegatesManager(delegatesManager);
  }

}
