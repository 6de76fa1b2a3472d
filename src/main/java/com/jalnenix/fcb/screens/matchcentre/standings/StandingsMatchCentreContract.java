/*
 * Groups the presenter and data provider interfaces of the standings screen. Both interfaces
 * restate methods of their parent interfaces. The one new method is DataProvider.initDataProvider,
 * which supplies the competition, season and legend flag that a provider needs before it can load
 * standings.
 */
package com.jalnenix.fcb.screens.matchcentre.standings;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.matchcentre.common.FixturesStandingsContract;

import rx.Observable;

public class StandingsMatchCentreContract {
    public interface Presenter extends FixturesStandingsContract.Presenter {

        @Override
        void initPresenter(Bundle savedInstanceState);

        @Override
        void initView(FixturesStandingsContract.View view, Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(final Bundle outState);

        @Override
        void onRefresh();

        @Override
        void release();
    }

    /**
     * Supplies the standings list items by index and count, and reports loading state through an
     * Observable.
     */
    public interface DataProvider extends RequestingDataProvider<DelegateTypedItem> {
        @Override
        DelegateTypedItem getItem(int index);

        @Override
        int getItemCount();

        @Override
        void onSaveInstanceState(Bundle outState);

        @Override
        void onRestoreInstanceState(Bundle savedInstanceState);

        @Override
        void request();

        @Override
        void reloadRequest();

        @Override
        Observable<LoadingState> observeLoadingState();

        @Override
        void cancelRequest();

        /**
         * Call this before any load is triggered. StandingsMatchCentreDataProvider throws
         * IllegalStateException from requestNewItems while either id is still null.
         */
        void initDataProvider(String competitionId, String seasonId, boolean useStandingsLegend);
    }
}
