/*
 * Match-centre variant of the fixtures-and-standings tab fragment. It shares
 * BaseFixturesStandingsFragment's header layout, sticky header, default UK locale and presenter
 * callbacks, but renders the feed with FixturesStandingsMatchCentreAdapter. Locale and injected
 * dependencies are read when the adapter is created. Card, hublot and livescore-pin clicks look up
 * the presenter at click time.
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

public abstract class BaseMatchCentreFixturesStandingsFragment<PresenterType extends FixturesStandingsContract.Presenter>
        extends BaseFeedTabFragment<BaseMatchCentreFixturesStandingsFragment.ViewHolder, FixturesStandingsContract.View, PresenterType>
        implements FixturesStandingsContract.View {

    /**
     * Holds UK until setLocale converts the injected bootstrap Locale. The adapter receives the
     * value when it is built, so a later change does not reach it.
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
            // headerTextView is looked up first because the sticky-header listener is constructed
            // with it. If the layout lacks that id, findViewById returns null and the listener
            // receives null.
            recyclerView.addOnScrollListener(new StickyHeaderScrollListener(headerTextView));
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            return new FixturesStandingsMatchCentreAdapter(getContext(), competitions,
                    (MatchCard card, View view) -> getPresenter().onFixtureClicked(card.getId(), card.getCompetitionId()),
                    locale,
                    localization,
                    bootstrapHublot,
                    (String hublotLink, View sourceView) ->getPresenter().onHublotClicked(hublotLink),
                    (item, view) -> getPresenter().onLivescorePinClicked());
        }
    }

}
