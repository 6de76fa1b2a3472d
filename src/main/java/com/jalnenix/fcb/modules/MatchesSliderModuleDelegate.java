/*
 * Builds match slider rows: the base slider delegate receives only the localization, and this
 * subclass supplies a MatchesSliderAdapter built from its stored match-click and livescore
 * listeners, locale and competition ids, plus its own view type.
 */
package com.jalnenix.fcb.modules;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.OnItemLongClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.MatchesSliderAdapter;

public class MatchesSliderModuleDelegate extends BaseSliderModuleDelegate {

	@Nullable private final OnItemClickListener<MatchCard> matchCardOnItemClickListener;
	@Nullable private final OnItemLongClickListener<MatchCard> matchCardOnItemLongClickListener;
	@Nullable private final OnItemClickListener<String> onLivescoreClickListener;
	@Nullable Locale locale;
	@NonNull private final BootstrapCompetitionsIds bootstrapCompetitionsIds;

	public MatchesSliderModuleDelegate(@NonNull Localization localization,
			@Nullable OnItemClickListener<MatchCard> matchCardOnItemClickListener,
			@Nullable OnItemLongClickListener<MatchCard> matchCardOnItemLongClickListener,
			@Nullable OnItemClickListener<String> onLivescoreClickListener,
			@Nullable Locale locale,
			@NonNull BootstrapCompetitionsIds bootstrapCompetitionsIds) {
		// Null is passed for the base class's two other constructor arguments.
		super(localization, null, null);
		this.matchCardOnItemClickListener = matchCardOnItemClickListener;
		this.matchCardOnItemLongClickListener = matchCardOnItemLongClickListener;
		this.onLivescoreClickListener = onLivescoreClickListener;
		this.locale = locale;
		this.bootstrapCompetitionsIds = bootstrapCompetitionsIds;
	}

	@Override
	protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(@NonNull Localization localization, @Nullable Bootstrap bootstrap) {
		// Built from the stored constructor values; the bootstrap argument is ignored, and the
		// stored locale, which may be null, is used instead.
		return new MatchesSliderAdapter(matchCardOnItemClickListener, localization, onLivescoreClickListener, locale, bootstrapCompetitionsIds);
	}

	@IdRes
	@Override
	public int getViewType() {
		// Overrides the base view type with the matches slider id.
		return R.id.view_type_matches_slider;
	}

}
