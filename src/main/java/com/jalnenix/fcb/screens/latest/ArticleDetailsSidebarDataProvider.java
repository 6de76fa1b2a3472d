/*
 * Loads the cards for the article details sidebar. It fetches the hero cards, converts them with
 * the CARD_LIST mapping, expands any slider module into its own items, and keeps only single
 * article and video cards. Each page also updates the inherited dataEndReached flag.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.modules.CardsSliderModule;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.BaseFcbDelegatesDataProvider;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * Provides the article and video cards for the article details sidebar list.
 */

public class ArticleDetailsSidebarDataProvider extends BaseFcbDelegatesDataProvider
{
	public ArticleDetailsSidebarDataProvider(FlavorDahoamRepository dahoamRepository)
	{
		super(dahoamRepository);
	}

	@Override
	protected Single<List<DelegateTypedItem>> requestPage(int page)
	{
		// The page size of 10 is passed to getContentCards together with the page.
		return getContentCards(page, 10)
				.map(response -> {
					// End of data is flagged only after the first page. For example, page 0 with
					// isEndOfList true leaves the flag false, while page 1 with the same response
					// sets it.
					dataEndReached = response.isEndOfList() && page > 0;
					List<DelegateTypedItem> teasers = getBackendResponseConvertionFunc().call(response.getTeasers());
					List<DelegateTypedItem> newTeasers = new ArrayList<>();
					for (DelegateTypedItem item : teasers)
					{
						// Sliders are flattened, so their inner cards go through the same article
						// and video filter as top-level cards.
						if (item.getDelegateViewType() == DelegateViewType.SLIDER_CARDS)
						{
							// The cast relies on SLIDER_CARDS items being CardsSliderModule
							// instances.
							newTeasers.addAll(((CardsSliderModule) item).getItemsList());
						}
						else
						{
							newTeasers.add(item);
						}
					}

					List<DelegateTypedItem> newTeasersArticleAndVideoOnly = new ArrayList<>();
					for (DelegateTypedItem item : newTeasers)
					{
						DelegateViewType viewType = item.getDelegateViewType();

						// Every other type is dropped, including any nested type a slider
						// contained.
						if (viewType == DelegateViewType.ARTICLE_SINGLE || viewType == DelegateViewType.VIDEO_SINGLE)
						{
							newTeasersArticleAndVideoOnly.add(item);
						}
					}
					return newTeasersArticleAndVideoOnly;
				});
	}

	private Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> getBackendResponseConvertionFunc()
	{
		return DahoamUtils.convertToLocalCardModel(ModuleType.CARD_LIST);
	}

	protected Single<DahoamResponse> getContentCards(final int page, final int pageSize)
	{
		// Always requests the repository's hero cards.
		return dahoamRepository.getHeroCards();
	}
}
