/*
 * Shows the Bundesliga match centre as a recycler list of cards and sends each card interaction to
 * the presenter. The base feed-tab fragment drives the lifecycle, and this subclass supplies only
 * its view holder, its injection and the adapter. Match taps forward the card's match and
 * competition ids, while see-more, hublot links and the livescore pin each call their own
 * presenter method.
 */
package com.jalnenix.fcb.screens.matchcentre.bundesliga;

import android.os.Bundle;
import android.view.View;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

public class BundesligaMatchCentreFragment extends BaseFeedTabFragment<BundesligaMatchCentreFragment.ViewHolder,
        ContentFeedScreenContract.View, BundesligaMatchCentreContract.Presenter> {

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
        return new ViewHolder(rootView);
    }

    @Override
    protected void inject() {
        // Hands the fragment to the activity's Dagger component, which fills the presenter,
        // bootstrap, localization, tracking, competitions, hublot and tagboard fields through the
        // generated members injector.
        getFcbActivity().getActivityComponent().inject(this);
    }

    class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem>
        initRecyclerAdapter() {
            // The fixture slider reads competitions, localization and bootstrapHublot, inherited
            // fields that the injector sets, so they are unset until inject() has run; standings
            // need the context, and the adapter's initial loading indicator is turned off.
            return CardsAdapter
                    .builder()
                    .withFixtureSliderSeeMore(
                            (MatchCard matchCard, View view) -> getPresenter().onMatchClicked(matchCard.getId(),matchCard.getCompetitionId()),
                            () -> getPresenter().onSeeMoreClicked(),
                            competitions,
                            localization,
                            bootstrapHublot,
                            (hublotLink, sourceView) -> getPresenter().onHublotClicked(hublotLink),
                            (link, view) -> getPresenter().onLivescorePinClicked()
                    )
                    .withStandings(getContext())
                    .setInitialLoadingIndicationEnabled(false)
                    .build();
        }
    }
}
