/*
 * Builds the social posts sidebar feed the same way MiaSanMiaSidebarDataProvider does, but from
 * the social news Tagboard and for the social posts board URL. Hero cards come from the Dahoam
 * repository. Each page is one Tagboard fetch mapped to cards and wrapped in a single
 * TagboardSliderModule. That module gets its own slider data provider from the base class. A fetch
 * error is replaced by a null response before mapping.
 */
package com.jalnenix.fcb.screens.latest;

import android.text.TextUtils;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.modules.TagboardSliderModule;
import com.jalnenix.fcb.model.tagboard.mapper.TagBoardToCardsMapper;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.TagboardRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public class SocialPostsSidebarDataProvider extends BaseDelegatesWithSliderDataProvider {

	private final TagboardRepository tagboardRepository;
	private final BootstrapTagboard bootstrapTagboard;
	private final String socialPostsBoardUrl;
	private final String miaSanMiaBoardUrl;

	public SocialPostsSidebarDataProvider(final FlavorDahoamRepository dahoamRepository, TagboardRepository tagboardRepository,
										  BootstrapTagboard bootstrapTagboard, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
										  @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, BootstrapLive bootstrapLive,
										  Localization localization) {
		super(dahoamRepository, bootstrapLive, localization);
		this.tagboardRepository = tagboardRepository;
		this.bootstrapTagboard = bootstrapTagboard;
		this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
		this.socialPostsBoardUrl = socialPostsBoardUrl;
	}

	@Override
	protected Single<DahoamResponse> getContentCards(int pageNumber, int pageSize) {
		return dahoamRepository.getHeroCards();
	}

	@Override
	protected Single<List<DelegateTypedItem>> requestPage(int pageNumber) {
		// Passes the literal 10 where the Mia San Mia provider passes POSTS_COUNT; the two nulls
		// go to the repository unchanged, and any failure becomes a null response for the mapper.
		return tagboardRepository.getSocialNewsTagboard(10, null, null).onErrorReturn(throwable -> null)
				.map(response -> new TagBoardToCardsMapper().call(response))
				.toObservable()
				.map(items -> {
					List<DelegateTypedItem> newItems = new ArrayList<>();
					// A null or empty social posts URL makes every page an empty list, even when
					// the fetch returned cards.
					if (!TextUtils.isEmpty(socialPostsBoardUrl)) {
						// The same URL is passed as both the first and third argument.
						TagboardSliderModule module = TagboardSliderModule.create(socialPostsBoardUrl, items, socialPostsBoardUrl);
						// The module is given its own provider, built from itself, before it is
						// placed in the list.
						module.setDataProvider(createTagBoardSliderDataProvider(module));
						newItems.add(0, module);
					}
					return newItems;
				}).toSingle();
	}
}
