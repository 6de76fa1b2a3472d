/*
 * Builds the TV start page from a single backend request. onCreate sets up the left header column
 * and an empty row adapter. onViewCreated then requests content cards on the IO scheduler and
 * handles the results on the main thread. handleResponse groups the video teasers into rows by
 * their first category and appends a closing card to each row. A click opens either the video
 * player or a grid activity for that row. The subscription lives from onViewCreated until
 * onDestroyView, and the entrance transition starts once data or an error arrives.
 */
package com.jalnenix.fcb.screens.tv.pages.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.VideoDocument;
import com.jalnenix.fcb.repositories.DefaultFlavorDahoamRepository;
import com.jalnenix.fcb.screens.tv.classes.MoreItem;
import com.jalnenix.fcb.screens.tv.pages.grid.GridActivity;
import com.jalnenix.fcb.screens.tv.pages.grid.GridFragment;
import com.jalnenix.fcb.screens.tv.pages.main.items.HorizontalListItemCardPresenter;
import com.jalnenix.fcb.screens.tv.pages.main.items.LeftHeaderItemPresenter;
import com.jalnenix.fcb.screens.tv.pages.main.items.RowHeaderItemPresenter;
import com.jalnenix.fcb.screens.tv.pages.main.items.RowListData;
import com.jalnenix.fcb.screens.tv.pages.main.networking.MainTVDataProvider;
import com.jalnenix.fcb.screens.tv.pages.video.VideoActivity;
import com.jalnenix.fcb.screens.tv.utils.RepositoryUtils;
import com.jalnenix.fcb.utils.helper.VideoHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The TV start page: one row of videos per category, each row ending in a card that opens the
 * category's grid.
 */
public class MainTvFragment extends MainTvBaseFragment implements OnItemViewClickedListener {

    /**
     * Number of cards requested, starting at offset 0; this fragment asks for just this one page.
     */
    private static final int PAGE_SIZE = 100;

    private ArrayObjectAdapter rowsAdapter;

    /**
     * Kept so onDestroyView can unsubscribe, which stops results from reaching a view that no
     * longer exists.
     */
    private Subscription contentSubscription;

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(MainTvFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        // Every header item uses the same LeftHeaderItemPresenter instance, whatever the item is.
        setHeaderPresenterSelector(new PresenterSelector() {
            private final Presenter headerPresenter = new LeftHeaderItemPresenter();

            @Override
            public Presenter getPresenter(Object item) {
                return headerPresenter;
            }
        });

        ListRowPresenter rowPresenter = new ListRowPresenter();
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setHeaderPresenter(new RowHeaderItemPresenter());
        // The row adapter exists from onCreate but stays empty until handleResponse fills it.
        rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        setAdapter(rowsAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The entrance transition is prepared only on a fresh start, not after state is restored.
        // startEntranceTransition is still called in both cases.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        setOnItemViewClickedListener(MainTvFragment.this);

        getDataFromBackend();
    }

    @Override
    public void onDestroyView() {
        if (contentSubscription != null) {
            contentSubscription.unsubscribe();
            contentSubscription = null;
        }
        super.onDestroyView();
    }

    private void getDataFromBackend() {
        // Built from the injected bootstrap, locale and localization, so inject() must already
        // have run in onCreate.
        DefaultFlavorDahoamRepository dahoamRepository = RepositoryUtils.prepareRepository(getContext(), bootstrap, currentLocale, localization);
        MainTVDataProvider dahoamDataProvider = new MainTVDataProvider(dahoamRepository, bootstrap.getLive(), localization);

        dahoamDataProvider.request();
        contentSubscription = dahoamDataProvider.getContentCards(0, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DahoamResponse>() {
                    @Override
                    public void onCompleted() { Timber.d("MainTvFragment --> onCompleted()"); }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "MainTvFragment");
                        // On failure the rows stay as they were, but the transition still starts
                        // so the page does not wait in its prepared state.
                        startEntranceTransition();
                    }

                    @Override
                    public void onNext(DahoamResponse response) {
                        handleResponse(response);
                    }
                });
    }

    private void handleResponse(DahoamResponse response) {
        // Rows keep the order in which their category first appears in the feed.
        Map<String, ArrayObjectAdapter> rows = new LinkedHashMap<>();
        // A teaser gets a row only if it is a VideoDocument, has a badges object that is neither
        // plus nor live stream, and has at least one category.
        for (Object item : response.getTeasers()) {
            if (!(item instanceof VideoDocument)) continue;
            VideoDocument teaser = (VideoDocument) item;
            TeaserBadges badges = teaser.getTeaserBadges();
            if (badges == null || badges.badgePlus() || badges.badgeLiveStream()) continue;

            List<String> categories = teaser.getCategories();
            if (categories == null || categories.isEmpty()) continue;

            // Only the first category counts, so each teaser lands in one row. Example: teasers in
            // categories A, B, A give row A with two videos and row B with one.
            String category = categories.get(0);
            ArrayObjectAdapter row = rows.get(category);
            if (row == null) {
                row = new ArrayObjectAdapter(new HorizontalListItemCardPresenter());
                rows.put(category, row);
            }
            row.add(teaser);
        }

        // Clearing first makes each response replace all rows instead of adding to them.
        rowsAdapter.clear();
        int position = 0;
        // Looked up once and reused as the label of every row's closing card.
        String moreText = localization.getValue(R.string.all_videos_key);
        for (Map.Entry<String, ArrayObjectAdapter> entry : rows.entrySet()) {
            // The category is passed as both the title and the video type of the MoreItem.
            // onItemClicked later sends these to GridActivity as the grid title and video API key.
            entry.getValue().add(MoreItem.create(entry.getKey(), entry.getKey(), moreText));
            // position is both the header id and the row index, counting from 0 in the map's
            // insertion order.
            rowsAdapter.add(new RowListData(new HeaderItem(position, entry.getKey()), entry.getValue(), position));
            position++;
        }
        startEntranceTransition();
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof VideoDocument) {
            VideoDocument video = (VideoDocument) item;
            // A video without a video object or a Kaltura id does nothing when clicked.
            if (video.getVideo() != null && video.getVideo().getKalturaId() != null) {
                VideoActivity.show(getActivity(), video.getUuid(), bootstrap.getKaltura().getDomain(), bootstrap.getKaltura().getPartnerId(), VideoHelper.metaFrom(video));
            }
        } else if (item instanceof MoreItem) {
            MoreItem moreItem = (MoreItem) item;
            Intent intent = new Intent(getActivity(), GridActivity.class);
            intent.putExtra(GridFragment.GRID_TITLE_KEY, moreItem.title());
            intent.putExtra(GridFragment.GRID_VIDEO_API_KEY, moreItem.videoType());
            startActivity(intent);
        }
    }
}
