/*
 * Fragment for the match-day tab. It gets its members, including the current locale, through the
 * activity component in inject(). It builds a card list adapter with a match delegate and a date
 * delegate. When it is shown inside MatchDetailsParentFragment, it reports reloads to that parent
 * for tracking.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;
import com.jalnenix.fcb.screens.matchdetails.matchday.adapter.MatchdayDateDelegate;
import com.jalnenix.fcb.screens.matchdetails.matchday.adapter.MatchdayDelegate;

import javax.inject.Inject;

public class MatchdayFragment
        extends BaseFeedTabFragment<MatchdayFragment.ViewHolder, MatchdayContract.View, MatchdayContract.Presenter>
        implements MatchdayContract.View {

    /**
     * Must be injected before the adapter is built, since MatchdayDateDelegate receives it in
     * initRecyclerAdapter.
     */
    protected Locale currentLocale;

    @Inject
    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Override
    protected MatchdayFragment.ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
        return new MatchdayFragment.ViewHolder(rootView);
    }

    /**
     * Throws ClassCastException if the hosting activity is not an FcbActivity.
     */
    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void trackReload() {
        // Tracking only happens under MatchDetailsParentFragment; with any other parent, or with
        // no parent, the call does nothing.
        if (getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment) {
            ((MatchDetailsParentFragment) getParentFragment()).trackMatchdetailsTab(MatchdayFragment.class);
        }
    }

    @Override
    protected Integer getCustomStatusBarBgColor(Context context) {
        return null;
    }

    /**
     * Inner, not static, so initRecyclerAdapter can read the fragment's currentLocale.
     */
    public class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        protected ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            // Rows are rendered by the two delegates registered here; the builder gets them in
            // this order.
            return CardsAdapter.builder()
                               .withDelegate(new MatchdayDelegate())
                               .withDelegate(new MatchdayDateDelegate(currentLocale))
                               .build();
        }
    }
}
