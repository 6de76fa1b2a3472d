/*
 * Base fragment for a fixtures-and-standings feed tab. It inflates a layout with a header text
 * view above the feed list and builds a view holder that keeps the header sticky while the list
 * scrolls. Its adapter renders match cards using the injected competitions, localization, hublot
 * data and locale. Clicks on cards, hublot links and the livescore pin are forwarded to the
 * presenter.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.views.StickyHeaderScrollListener;

import java.util.Locale;

public abstract class BaseFixturesStandingsFragment<PresenterType extends FixturesStandingsContract.Presenter>
        extends BaseFeedTabFragment<BaseFixturesStandingsFragment.ViewHolder, FixturesStandingsContract.View, PresenterType>
        implements FixturesStandingsContract.View {

    /**
     * Stays UK until setLocale runs. The adapter receives this value when it is built, so a locale
     * set afterwards never reaches an existing adapter.
     */
    private Locale locale = Locale.UK;

    protected void setLocale(com.jalnenix.fcb.model.bootstrap.Locale locale) {
        this.locale = locale.getLocale();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View contentView, Bundle savedState) {
        return new ViewHolder(contentView);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_content_header;
    }

    public class ViewHolder extends BaseFeedTabFragment<ViewHolder, FixturesStandingsContract.View, PresenterType>.ViewHolder {
        protected final TextView headerTextView;

        protected ViewHolder(View view) {
            super(view);
            headerTextView = (TextView) view.findViewById(R.id.tab_base_content_header_view);
            recyclerView.addOnScrollListener(new StickyHeaderScrollListener(headerTextView));
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            // Each lambda calls getPresenter() at click time, not when the adapter is built. A
            // card click passes both the card's id and its competition id.
            return new FixturesStandingsAdapter(getContext(), competitions,
                    (MatchCard card, View view) -> getPresenter().onFixtureClicked(card.getId(), card.getCompetitionId()),
                    locale,
                    localization,
                    bootstrapHublot,
                    (String hublotLink, View sourceView) ->getPresenter().onHublotClicked(hublotLink),
                    (item, view) -> getPresenter().onLivescorePinClicked());
        }
    }

}
