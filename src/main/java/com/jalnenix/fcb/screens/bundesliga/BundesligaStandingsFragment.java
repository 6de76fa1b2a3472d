/*
 * Shows Bundesliga standings as a feed tab. The base tab fragment drives the screen, and this
 * subclass supplies only its view holder, its injection hook and a cards adapter set up for
 * standings.
 */
package com.jalnenix.fcb.screens.bundesliga;

import android.os.Bundle;
import android.view.View;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

public class BundesligaStandingsFragment
        extends BaseFeedTabFragment<BundesligaStandingsFragment.ViewHolder, ContentFeedScreenContract.View, BundesligaStandingsContract.Presenter> {

    @Override
    protected ViewHolder onCreateViewHolder(View view, Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    @Override
    protected void inject() {
        // Members come from the hosting activity's component, so the fragment must be attached to
        // that activity before inject runs.
        getFcbActivity().getActivityComponent().inject(this);
    }

    class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            // Needs the outer fragment's context, so the holder is an inner class rather than a
            // static one.
            return CardsAdapter.builder().withStandings(BundesligaStandingsFragment.this.getContext()).build();
        }
    }
}
