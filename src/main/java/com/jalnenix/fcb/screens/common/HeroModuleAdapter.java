/*
 * Carousel adapter for the hero module that renders videos, articles, galleries, teasers, ads and
 * live fixtures, with one delegate for each kind. The delegates are held in a
 * StateDelegatesManager, so their item positions can be read out and restored. The adapter also
 * tracks the page the carousel reports as primary and forwards window attach and detach calls to
 * that page's view tag, so only the card on screen receives them. Switching pages detaches the old
 * card before attaching the new one.
 */
package com.jalnenix.fcb.screens.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.OnItemLongClickListener;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.ads.AdHeroDelegate;
import com.jalnenix.fcb.delegates.article.ArticleHeroCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PollingFixtureHeroCardDelegate;
import com.jalnenix.fcb.delegates.gallery.GalleryHeroCardDelegate;
import com.jalnenix.fcb.delegates.teaser.HeroTeaserCardDelegate;
import com.jalnenix.fcb.delegates.video.VideoHeroCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.views.carousel.CarouselAdapter;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

public class HeroModuleAdapter extends CarouselAdapter<DelegateTypedItem> implements OnWindowAttachListener {

    /**
     * View of the current primary page; it is null until the first setPrimaryItem call, so the
     * first switch has nothing to detach.
     */
    @Nullable
    private View lastShownView;

    public HeroModuleAdapter(@Nullable final OnItemClickListener<ArticleCard> articleClickListener,
                             @Nullable final OnItemLongClickListener<ArticleCard> itemLongClickListener,
                             @Nullable final OnItemClickListener<VideoCard> videoClickListener,
                             @Nullable final OnItemClickListener<GalleryCard> galleryClickListener,
                             @Nullable final OnItemClickListener<CtaItem> teaserClickListener,
                             @Nullable final OnItemClickListener<MatchCard> matchClickListener,
                             @Nullable final OnItemClickListener<AdvertisementItem> adClickListener,
                             @NonNull final Localization localization,
                             @Nullable OnItemClickListener<VideoMetadata> shareListener) {
        super(true);
        // A StateDelegatesManager is used so that delegates implementing ItemsPositionHolder can
        // have their positions collected and re-applied through it.
        DefaultDelegatesManager delegatesManager = new StateDelegatesManager();
        // Listeners may be null and go to their delegates unchanged; shareListener is given to
        // both the video and the article delegate, and the fixture delegate is told it sits in the
        // hero carousel.
        delegatesManager
                .addDelegate(new VideoHeroCardDelegate(videoClickListener, shareListener, localization))
                .addDelegate(new ArticleHeroCardDelegate(articleClickListener,
                        itemLongClickListener, shareListener, localization))
                .addDelegate(new GalleryHeroCardDelegate(galleryClickListener, localization))
                .addDelegate(new HeroTeaserCardDelegate(teaserClickListener, localization))
                .addDelegate(new AdHeroDelegate(adClickListener))
                .addDelegate(new PollingFixtureHeroCardDelegate(ModuleType.HERO_CAROUSEL, localization, matchClickListener));
        setDelegatesManager(delegatesManager);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The comparison is by reference, so repeated calls for the same page do nothing, and the
        // cast requires page objects to be Views. Moving from page 0 to page 1 detaches page 0's
        // card, stores page 1's view, then attaches page 1's card.
        if (lastShownView != object) {
            onDetachedFromWindow();
            lastShownView = (View) object;
            onAttachedToWindow();
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (lastShownView != null) {
            // Only a tag that implements OnWindowAttachListener is notified; a null tag or any
            // other tag is skipped.
            Object tag = lastShownView.getTag();
            if (tag instanceof OnWindowAttachListener) {
                ((OnWindowAttachListener) tag).onAttachedToWindow();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (lastShownView != null) {
            // Mirrors onAttachedToWindow with the same null check and tag test, so calling this
            // from outside pauses only the visible card.
            Object tag = lastShownView.getTag();
            if (tag instanceof OnWindowAttachListener) {
                ((OnWindowAttachListener) tag).onDetachedFromWindow();
            }
        }
    }

}
