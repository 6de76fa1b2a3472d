/*
 * Binds hero carousel rows in a RecyclerView, giving each row a ViewPager fed by the row item's
 * data provider and a progress view driven by that provider's loading state. The delegate, not the
 * holder, owns the start page and a map of the last selected page per row; binding reads the map
 * to pick the start page, and the page listener writes it back. Holders are inner instances, so
 * they share the delegate's click listeners and its single initialPos field. When the pager
 * adapter first holds more items than the start page, the holder jumps there and runs a one-shot
 * fake drag after the next layout.
 */
package com.jalnenix.fcb.modules;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.OnItemLongClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.ItemsPositionHolder;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.FocusableCard;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.model.modules.HeroModule;
import com.jalnenix.fcb.screens.common.HeroModuleAdapter;
import com.jalnenix.fcb.views.carousel.CarouselViewPager;
import com.jalnenix.fcb.views.carousel.LinePageIndicator;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

/**
 * The only per-row state is in savedPositions; initialPos is rewritten on every bind, so a
 * holder's data observer reads whichever start page the last bind set, at the moment it fires.
 */
@SuppressWarnings ("ClassWithTooManyFields")
public class HeroModuleDelegate implements RecyclerViewAdapterDelegate<HeroModule, HeroModuleDelegate.HeroModuleViewHolder>, ItemsPositionHolder {

	// Keyed by adapter position and filled by page selection and setItemPosition. Entries follow
	// positions, not modules, so a module that moves to another position opens on that position's
	// saved page.
	@NonNull private final Map<Integer, Integer> savedPositions = new HashMap<>();
	@Nullable private final OnItemClickListener<ArticleCard> onArticleClickListener;
	@Nullable private final OnItemLongClickListener<ArticleCard> onArticleLongClickListener;
	@Nullable private final OnItemClickListener<VideoCard> onVideoClickListener;
	@Nullable private final OnItemClickListener<GalleryCard> galleryCardOnItemClickListener;
	@Nullable private final OnItemClickListener<CtaItem> onTeaserClickListener;
	@Nullable private final OnItemClickListener<MatchCard> matchCardOnItemClickListener;
	@Nullable private final OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener;
	@Nullable private final OnViewPagerScrollIdleListener onViewPagerScrollIdleListener;
	@NonNull private final Localization localization;
	// Start page for the next pager jump; 0 also counts as unset, which lets the IDLE state
	// handler replace it with the first focused card's index.
	private int initialPos;
	// The constructor-given start page, restored on each bind that has no saved page.
	private final int defaultInitialPos;
	// Called with the page index after each selection, once that page has been saved for the row.
	@Nullable private Action1<Integer> doOnPageSelected;
	@Nullable private OnItemClickListener<VideoMetadata> onVideoDirectClickListener;

	// Each holder's constructor sets this, so it points at the most recently created holder, which
	// need not be the one bound or visible.
	public HeroModuleViewHolder vh;

	public HeroModuleDelegate(@Nullable OnItemClickListener<ArticleCard> onArticleClickListener,
			@Nullable OnItemLongClickListener<ArticleCard> onArticleLongClickListener,
			@Nullable OnItemClickListener<VideoCard> onVideoClickListener,
			@Nullable OnItemClickListener<GalleryCard> galleryCardOnItemClickListener,
			@Nullable OnItemClickListener<CtaItem> onTeaserClickListener,
			@Nullable OnItemClickListener<MatchCard> matchCardOnItemClickListener,
			@Nullable OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener,
			@Nullable OnViewPagerScrollIdleListener onViewPagerScrollIdleListener,
			@NonNull Localization localization,
			@Nullable OnItemClickListener<VideoMetadata> onVideoDirectClickListener) {
		// Starts at page 0 with no page-selected callback.
		this(
				onArticleClickListener,
				onArticleLongClickListener,
				onVideoClickListener,
				galleryCardOnItemClickListener,
				onTeaserClickListener,
				matchCardOnItemClickListener,
				advertisementItemOnItemClickListener,
				onViewPagerScrollIdleListener,
				localization,
				0,
				null,
				onVideoDirectClickListener
		);
	}

	public HeroModuleDelegate(@Nullable OnItemClickListener<ArticleCard> onArticleClickListener,
			@Nullable OnItemLongClickListener<ArticleCard> onArticleLongClickListener,
			@Nullable OnItemClickListener<VideoCard> onVideoClickListener,
			@Nullable OnItemClickListener<GalleryCard> galleryCardOnItemClickListener,
			@Nullable OnItemClickListener<CtaItem> onTeaserClickListener,
			@Nullable OnItemClickListener<MatchCard> matchCardOnItemClickListener,
			@Nullable OnItemClickListener<AdvertisementItem> advertisementItemOnItemClickListener,
			@Nullable OnViewPagerScrollIdleListener onViewPagerScrollIdleListener,
			@NonNull Localization localization,
			int initialPos,
			@Nullable Action1<Integer> doOnPageSelected,
			@Nullable OnItemClickListener<VideoMetadata> onVideoDirectClickListener
	) {

		this.onArticleClickListener = onArticleClickListener;
		this.onArticleLongClickListener = onArticleLongClickListener;
		this.onVideoClickListener = onVideoClickListener;
		this.galleryCardOnItemClickListener = galleryCardOnItemClickListener;
		this.onTeaserClickListener = onTeaserClickListener;
		this.matchCardOnItemClickListener = matchCardOnItemClickListener;
		this.advertisementItemOnItemClickListener = advertisementItemOnItemClickListener;
		this.onViewPagerScrollIdleListener = onViewPagerScrollIdleListener;
		this.localization = localization;
		this.initialPos = initialPos;
		this.defaultInitialPos = initialPos;
		this.doOnPageSelected = doOnPageSelected;
		this.onVideoDirectClickListener = onVideoDirectClickListener;
	}

	// Returns the live map, not a copy, so changes made by callers decide the page used at the
	// next bind.
	@NonNull
	@Override
	public Map<Integer, Integer> getPositions() {
		return savedPositions;
	}

	@Override
	public int getViewType() {
		return R.id.view_type_hero_carousel;
	}

	@Override
	@NonNull
	public HeroModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		return new HeroModuleViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.module_hero_carousel, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull HeroModuleViewHolder holder, @NonNull HeroModule item) {
		// Unchecked cast. With no provider the whole bind is skipped, leaving the holder's earlier
		// subscription and page listener in place.
		RequestingDataProvider<DelegateTypedItem> dataProvider = (RequestingDataProvider<DelegateTypedItem>) item.getDataProvider();
		if (dataProvider != null) {
			// Setting a SerialSubscription unsubscribes the one it held, so a recycled holder
			// stops reacting to the previous row's provider; observeOn delivers states on the main
			// thread, where views can be changed.
			holder.stateSubscription.set(dataProvider.observeLoadingState()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(state -> {
						if (state == RequestingDataProvider.LoadingState.LOADING) {
							holder.progressView.setVisibility(View.VISIBLE);
						} else if (state == RequestingDataProvider.LoadingState.ERROR) {
							holder.progressView.setVisibility(View.GONE);
						} else if (state == RequestingDataProvider.LoadingState.IDLE) {
							holder.progressView.setVisibility(View.GONE);
							// Only an unset start page of 0 is replaced: with the focused card at
							// index 2 it becomes 2, while a saved or default page other than 0
							// stays.
							if (initialPos == 0) {
								initialPos = lookupFirstFocusedPageIndex(dataProvider);
							}
						}
					}, e -> {
						// A failed state stream must not leave the spinner showing.
						holder.progressView.setVisibility(View.GONE);
						Timber.e("Error observe loading state");
					}));

			holder.heroModuleAdapter.setDataProvider(dataProvider);
			dataProvider.request();

			// A page saved for this row overrides the constructor-given start page; without one,
			// each bind starts from that page again.
			final Integer savedPosition = savedPositions.get(holder.getAdapterPosition());
			initialPos = savedPosition != null ? savedPosition : defaultInitialPos;

			// The listener captures this holder and reads its adapter position when a page is
			// selected, so the saved page is keyed by the row's position at that moment.
			ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					// Do nothing
				}

				@Override
				public void onPageSelected(int position) {
					savedPositions.put(holder.getAdapterPosition(), position);
					if (doOnPageSelected != null) {
						doOnPageSelected.call(position);
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {
					// Do nothing
				}
			};

			// Removing the previous bind's listener stops listeners piling up across rebinds of a
			// recycled holder, each of which would otherwise call doOnPageSelected again.
			if (holder.pageChangeListener != null) {
				holder.heroPager.removeOnPageChangeListener(holder.pageChangeListener);
			}
			holder.pageChangeListener = pageChangeListener;
			holder.heroPager.addOnPageChangeListener(pageChangeListener);
		}
	}

	@Override
	public boolean suitFor(int viewType, @NonNull Object item) {
		// Matches on the item's type alone; viewType is ignored.
		return item instanceof HeroModule;
	}

	@Override
	public void setItemPosition(int adapterPosition, int pagePosition) {
		// Sets the page the row at adapterPosition opens on at its next bind.
		savedPositions.put(adapterPosition, pagePosition);
	}

	// Linear scan for the first item that is a FocusableCard reporting focus; [article, focused
	// match, focused video] gives 1. Returns 0 when none is focused, the same result as a focused
	// card at index 0.
	private int lookupFirstFocusedPageIndex(@NonNull RequestingDataProvider<DelegateTypedItem> dataProvider) {
		for (int i = 0; i < dataProvider.getItemCount(); ++i) {
			DelegateTypedItem item = dataProvider.getItem(i);
			if ((item instanceof FocusableCard) && ((FocusableCard)item).isCardFocused()) {
				return i;
			}
		}
		return 0;
	}

	// Non-static, so it reads the delegate's listeners and current initialPos directly.
	public class HeroModuleViewHolder extends RecyclerView.ViewHolder implements OnWindowAttachListener {

		@NonNull private final CarouselViewPager heroPager;
		@NonNull private final LinePageIndicator pageIndicator;
		@NonNull private final View progressView;
		@NonNull private SerialSubscription stateSubscription = new SerialSubscription();
		@NonNull private final HeroModuleAdapter heroModuleAdapter;
		@Nullable private ViewPager.OnPageChangeListener pageChangeListener;

		public HeroModuleViewHolder(@NonNull View itemView) {
			super(itemView);
			vh = this;
			heroPager = (CarouselViewPager)itemView.findViewById(R.id.hero_carousel_view_pager);
			pageIndicator = (LinePageIndicator)itemView.findViewById(R.id.hero_carousel_view_page_indicator);
			progressView = itemView.findViewById(R.id.hero_carousel_view_progress);
			heroModuleAdapter = new HeroModuleAdapter(
					onArticleClickListener,
					onArticleLongClickListener,
					onVideoClickListener,
					galleryCardOnItemClickListener,
					onTeaserClickListener,
					matchCardOnItemClickListener,
					advertisementItemOnItemClickListener,
					localization,
					onVideoDirectClickListener
			);
			// Waits for a data change that leaves more real items than initialPos, e.g. initialPos
			// 2 needs at least 3, then jumps, unregisters itself and schedules a fake drag. Once
			// removed, later rebinds of this holder do not jump the pager through this path.
			heroModuleAdapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					if (heroModuleAdapter.getRealCount() > 0 && heroModuleAdapter.getRealCount() > initialPos) {
						heroPager.setCurrentItem(initialPos);
						heroModuleAdapter.unregisterDataSetObserver(this);
						fakeDrag(false);
					}
				}
			});
			heroPager.setAdapter(heroModuleAdapter);
			pageIndicator.setViewPager(heroPager);

			// Reports true only for SCROLL_STATE_IDLE and false while dragging or settling.
			heroPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int state) {
					if (onViewPagerScrollIdleListener != null) {
						onViewPagerScrollIdleListener.onViewPagerScrollStateChanged(state == ViewPager.SCROLL_STATE_IDLE);
					}
				}
			});
		}

		/**
		 * Defers to the next global layout a fake drag of zero distance, which leaves the page
		 * where it is, then jumps to page 0 only when resetPos is true.
		 */
		public void fakeDrag(boolean resetPos) {
			heroPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// fakeDragBy and endFakeDrag throw IllegalStateException when no fake drag is
					// active, e.g. if beginFakeDrag refused during a real drag; any failure skips
					// the remaining steps, including the reset to page 0.
					try {
						heroPager.beginFakeDrag();
						heroPager.fakeDragBy(0f);
						heroPager.endFakeDrag();
						if (resetPos) {
							heroPager.setCurrentItem(0);
						}
					} catch (Exception e) {
						// Do nothing...
					}
					// Outside the try so the listener is removed even after a failure, making it
					// run once.
					heroPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}

		/**
		 * Attach and detach are forwarded to the pager adapter.
		 */
		@Override
		public void onAttachedToWindow() {
			heroModuleAdapter.onAttachedToWindow();
		}

		@Override
		public void onDetachedFromWindow() {
			heroModuleAdapter.onDetachedFromWindow();
		}
	}

	// Told on every scroll state change whether the carousel is now idle.
	public interface OnViewPagerScrollIdleListener {

		void onViewPagerScrollStateChanged(boolean isIdle);
	}
}
