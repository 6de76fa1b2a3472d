/*
 * Shows a five-column grid of video teasers for one category, with the title and the category key
 * read from the host activity's intent. onViewCreated builds a repository and a data provider,
 * requests items 0 to 100 and subscribes. handleResponse runs on the main thread: it creates the
 * adapter once, skips teasers that have no badges or a plus or live badge, and keeps those whose
 * first category equals the key. Clicking a playable video opens VideoActivity, and selecting an
 * item near the last row only logs. The subscription is released in onDestroyView.
 */
package com.jalnenix.fcb.screens.tv.pages.grid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.VideoDocument;
import com.jalnenix.fcb.repositories.DefaultFlavorDahoamRepository;
import com.jalnenix.fcb.screens.tv.pages.main.networking.MainTVDataProvider;
import com.jalnenix.fcb.screens.tv.pages.video.VideoActivity;
import com.jalnenix.fcb.screens.tv.utils.RepositoryUtils;
import com.jalnenix.fcb.utils.helper.VideoHelper;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GridFragment extends GridBaseFragment implements OnItemViewClickedListener, OnItemViewSelectedListener {

    /**
     * Used both for the presenter's column count and for the row math in onItemSelected, so
     * changing it changes both.
     */
    private static int NUM_OF_COLUMS = 5;

    /**
     * Stays null until the first response or error arrives; after that the same adapter is reused,
     * so a later response appends to it.
     */
    private ArrayObjectAdapter adapter;
    public static String GRID_TITLE_KEY = "GRID_TITLE_KEY";
    public static String GRID_VIDEO_API_KEY = "GRID_VIDEO_API_KEY";
    /**
     * Category key from the intent; handleResponse calls equals on it, so it has to be set before
     * results arrive.
     */
    private String gridVideoKey;
    private boolean isEndOfList = false;
    private Subscription subscription;

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(GridFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops callbacks from touching the adapter and views once the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is set in onCreate, before the view exists, so the grid is built with five
        // columns.
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setShadowEnabled(false);
        gridPresenter.setNumberOfColumns(NUM_OF_COLUMS);
        setGridPresenter(gridPresenter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Intent intent = getActivity().getIntent();
        // Without an intent, no title, listeners or request are set up.
        if (intent == null) return;

        gridVideoKey = intent.getStringExtra(GRID_VIDEO_API_KEY);
        setTitle(intent.getStringExtra(GRID_TITLE_KEY));

        // The entrance transition is prepared only on first creation; it is started once data or
        // an error arrives.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        setOnItemViewClickedListener(GridFragment.this);
        setOnItemViewSelectedListener(GridFragment.this);

        // Only this single range is requested; no later page is fetched.
        getDataFromBackend(0, 100);
    }

    private void getDataFromBackend(int fromIndex, int toIndex) {
        DefaultFlavorDahoamRepository dahoamRepository = RepositoryUtils.prepareRepository(getContext(), bootstrap, currentLocale, localization);
        MainTVDataProvider dahoamDataProvider = new MainTVDataProvider(dahoamRepository, bootstrap.getLive(), localization);

        dahoamDataProvider.request();
        Observable<DahoamResponse> observable = dahoamDataProvider.getContentCards(fromIndex, toIndex).toObservable();
        // The request runs on the io scheduler, and results come back on the main thread because
        // handleResponse changes the adapter and views. Errors are logged, and the grid then
        // gets an empty adapter.
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DahoamResponse>() {
                    @Override
                    public void onCompleted() { Timber.d("GridFragment --> onCompleted()"); }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "GridFragment");
                        // Only when no adapter exists yet, so items shown from earlier responses
                        // stay on screen.
                        if (adapter == null) {
                            adapter = new ArrayObjectAdapter(new GridItemCardPresenter());
                            startEntranceTransition();
                            setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onNext(DahoamResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private void handleResponse(DahoamResponse response) {
        // The first response creates the adapter and starts the entrance transition; later ones
        // only add items.
        if (adapter == null) {
            adapter = new ArrayObjectAdapter(new GridItemCardPresenter());
            startEntranceTransition();
        }
        isEndOfList = response.isEndOfList();

        for (Object item : response.getTeasers()) {
            if (item instanceof VideoDocument) {
                VideoDocument teaser = (VideoDocument) item;
                TeaserBadges badges = teaser.getTeaserBadges();
                if (badges == null) continue;

                if (badges.badgePlus() || badges.badgeLiveStream()) continue;

                List<String> categories = teaser.getCategories();
                // Only the first category counts: with key "a", categories ["a", "b"] are added,
                // while ["b", "a"] are skipped.
                if (categories != null && !categories.isEmpty() && gridVideoKey.equals(categories.get(0))) {
                    adapter.add(item);
                }
            }
        }
        // Set on every response, even when the adapter is the same object.
        setAdapter(adapter);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof VideoDocument) {
            VideoDocument video = (VideoDocument) item;

            TeaserBadges badges = video.getTeaserBadges();
            // Uses the same badge rules as the filter in handleResponse, so plus and live items
            // never open the player.
            if (badges == null || badges.badgePlus() || badges.badgeLiveStream()) return;

            // Without a Kaltura id, a click does nothing.
            if (video.getVideo() != null && video.getVideo().getKalturaId() != null) {
                VideoMetadata metaData = new VideoMetadata("", "", null, badges.getPaywallPermissions(), badges.getContentDelivery(), "", "");
                // Opens the player with the video's uuid, the Kaltura domain and partner id from
                // bootstrap, and metadata built from the video.
                VideoActivity.show(getActivity(), video.getUuid(), bootstrap.getKaltura().getDomain(), bootstrap.getKaltura().getPartnerId(), VideoHelper.metaFrom(video));
            }
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (adapter == null) return;

        int rows = adapter.size();
        // With 12 items, rowCount is 11 / 5 = 2; the item at index 7 is in row 1, which is at
        // least 2 - 1, so it logs, while index 3 is in row 0 and does not.
        int currentRow = adapter.indexOf(item) / NUM_OF_COLUMS;
        int rowCount = (rows - 1) / NUM_OF_COLUMS;
        if (currentRow >= rowCount - 1) Timber.d("Reload()");
    }
}
