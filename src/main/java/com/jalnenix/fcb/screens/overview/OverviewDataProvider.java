/*
 * Paged content source for an overview screen. The presenter first sets the content id, banner id,
 * ad block id and title. Calling requestNewItems then prepares the banner request, and each
 * requestPage merges that banner into the first page of content cards fetched by content id.
 */
package com.jalnenix.fcb.screens.overview;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.homecards.BannerDocument;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.BannerCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;

public class OverviewDataProvider extends BaseDelegatesWithSliderDataProvider {

	/**
	 * All four stay null until the presenter's setters run. getContentCards sends an ad block id
	 * that was never set as empty.
	 */
	private String contentUuid;
	private String bannerUuid;
	private String adBlockId;
	private String title;

	/**
	 * Stays null until requestNewItems runs with a banner id set; while it is null, pages are
	 * served without a banner.
	 */
	private Observable<BannerDocument> bannerObservable;

	public OverviewDataProvider(@NonNull FlavorDahoamRepository dahoamRepository, @NonNull BootstrapLive bootstrapLive, @NonNull Localization localization) {
		super(dahoamRepository, bootstrapLive, localization);
	}

	void setUUID(@NonNull String contentUuid) {
		this.contentUuid = contentUuid;
	}

	void setBannerUUID(@NonNull String bannerUUID) {
		this.bannerUuid = bannerUUID;
	}

	void setAdBlockId(@NonNull String adBlockId) {
		this.adBlockId = adBlockId;
	}

	void setTitle(@NonNull String title) {
		this.title = title;
	}

	/**
	 * Null if the presenter found no title in its extras.
	 */
	public String getTitle() {
		return title;
	}

	@NonNull
	@Override
	protected Single<DahoamResponse> getContentCards(int page, int range) {
		// Sends the content id unchanged, so it is still null if the presenter never set one.
		return dahoamRepository.getContentOverview(contentUuid, adBlockId != null ? adBlockId : "", page, range);
	}

	@NonNull
	@Override
	protected Single<List<DelegateTypedItem>> requestPage(int page) {
		if (bannerObservable == null) return super.requestPage(page);
		// the banner card is put in front of the first page only
		return Observable.combineLatest(super.requestPage(page).toObservable(), bannerObservable, (delegateTypedItems, bannerDocument) -> {
			// The page list is copied so the banner insert does not change the list from the base
			// provider.
			List<DelegateTypedItem> items = new ArrayList<>(delegateTypedItems);
			// A null banner, or any page after page 0 (for example page 2), passes the items
			// through unchanged.
			if (null != bannerDocument && page == 0) {
				items.add(0, BannerCard.create(bannerDocument));
			}
			return items;
		}).toSingle();
	}

	@NonNull
	@Override
	protected Single<List<DelegateTypedItem>> requestNewItems() {
		// The banner request is rebuilt here, before the base class starts loading pages, so pages
		// requested after this call can include the banner.
		if (null != bannerUuid) {
			bannerObservable = dahoamRepository.getContentOverviewBanner(bannerUuid).toObservable();
		}
		return super.requestNewItems();
	}
}
