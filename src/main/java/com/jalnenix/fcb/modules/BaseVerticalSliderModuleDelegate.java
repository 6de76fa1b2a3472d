/*
 * Binds one module of an outer list to a vertical RecyclerView fed by a RequestingDataProvider,
 * with no snapping or item decoration. Each bind subscribes to the provider's loading state and
 * requests data. Once loading is idle, it refreshes the inner adapter and scrolls so that the
 * provider's focus item, or else the remembered item, sits at the top. A scroll listener records
 * the first visible inner item for each outer adapter position. It writes to a map shared by all
 * holders of the delegate, which outside code can also preset. Subclasses give the view type and
 * the inner adapter.
 */
package com.jalnenix.fcb.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.ItemsPositionHolder;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.utils.DataProviderUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseVerticalSliderModuleDelegate implements
        RecyclerViewAdapterDelegate<DataProviderHolder, BaseVerticalSliderModuleDelegate.SliderModuleViewHolder>,
        ItemsPositionHolder {

    /**
     * Outer adapter position of a module mapped to the first visible inner item index; absent keys
     * read as index 0.
     */
    private final Map<Integer, Integer> itemsPositionMap = new HashMap<>();
    @NonNull
    private final Localization localization;

    public BaseVerticalSliderModuleDelegate(@NonNull Localization localization) {
        this.localization = localization;
    }

    @NonNull
    @Override
    public Map<Integer, Integer> getPositions() {
        // Returns the live map, so edits by callers change where later binds scroll to.
        return itemsPositionMap;
    }

    @DimenRes
    protected int getCommonDividerDimen() {
        return R.dimen.super_small_margin_padding;
    }

    @DimenRes
    protected int getEdgeDividerDimen() {
        return R.dimen.card_divider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets its own inner adapter, built from this delegate's localization; the
        // view is inflated unattached, for the outer list to add.
        return new SliderModuleViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(getSliderModuleLayoutId(), parent, false), createAdapter(localization));
    }

    protected abstract RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(@NonNull Localization localization);

    @LayoutRes
    public int getSliderModuleLayoutId() {
        return R.layout.module_slider;
    }

    /**
     * With the default false, the progress bar hidden by the holder constructor is never shown; a
     * subclass returns true to show it during LOADING.
     */
    protected boolean isProgressBarVisible() {
        return false;
    }

    @Override
    public boolean suitFor(int forPosition, @NonNull Object item) {
        // Claims only DelegateTypedItem entries whose delegate view type id equals getViewType().
        return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
    }

    @Override
    public abstract int getViewType();

    @Override
    public void onBindViewHolder(@NonNull SliderModuleViewHolder holder, @NonNull DataProviderHolder dataHolder) {
        if (dataHolder.getDataProvider() != null) {
            final RequestingDataProvider dataProvider = (RequestingDataProvider) dataHolder.getDataProvider();
            // Stopping the previous subscription first keeps a recycled holder from reacting to
            // the provider of its earlier bind.
            if (holder.loadingStateSubscription != null) {
                holder.loadingStateSubscription.unsubscribe();
            }
            // Results are observed on the main thread because the handler changes views and
            // adapter data.
            holder.loadingStateSubscription = dataProvider.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadingState -> {
                        // IDLE means a load has finished: refresh the whole inner list, then
                        // scroll to the focus item, else to the remembered position, else to 0.
                        if (loadingState == RequestingDataProvider.LoadingState.IDLE) {
                            holder.sliderAdapter.notifyDataSetChanged();
                            // do we have something to focus on from the API?
                            final Integer firstFocusable = DataProviderUtils.getFirstFocusableItemPos(dataProvider);
                            scrollToPosition(holder, firstFocusable);
                            // hide our indicator
                            if (isProgressBarVisible()) {
                                holder.progressView.setVisibility(View.GONE);
                            }
                        }

                        if (isProgressBarVisible() && loadingState == RequestingDataProvider.LoadingState.LOADING) {
                            // show that we are loading
                            holder.progressView.setVisibility(View.VISIBLE);
                        }
                    });
            // The adapter and the subscription are in place before request() runs, so the states
            // this request causes reach the holder.
            holder.sliderAdapter.setDataProvider(dataProvider);
            dataProvider.request();
            // Removing the previous bind's listener stops listeners from stacking up on a recycled
            // holder.
            if (holder.scrollListener != null) {
                holder.recyclerView.removeOnScrollListener(holder.scrollListener);
            }
            holder.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Read on every state change, but only stored when scrolling has settled.
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    int prevPos = itemsPositionMap.get(holder.getAdapterPosition()) != null ? itemsPositionMap.get(holder.getAdapterPosition())
                            : 0;
                    // Example: the module at outer position 5 has no entry and settles with item 7
                    // first visible. 7 differs from the default 0 and the state is IDLE, so 5 maps
                    // to 7.
                    if (prevPos != pos && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        itemsPositionMap.put(holder.getAdapterPosition(), pos);
                    }
                }

                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            holder.recyclerView.addOnScrollListener(holder.scrollListener);
        }
    }

    private void scrollToPosition(@NonNull final SliderModuleViewHolder holder, @Nullable final Integer position) {
        // The provider's focus position takes precedence over the remembered one; with neither,
        // the target is index 0.
        Integer pos = position != null ? position : itemsPositionMap.get(holder.getAdapterPosition());
        final RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // An offset of 0 aligns the target item's top with the list's top, whichever side it
            // comes from.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos != null ? pos : 0, 0);
            } else {
                // Other layout managers get only the plain jump, with no alignment.
                layoutManager.scrollToPosition(pos != null ? pos : 0);
            }
        }
    }

    @Override
    public void setItemPosition(final int moduleItemPosition, final int itemPosition) {
        // Presets the item a module's list opens at. It applies at the next IDLE when the provider
        // reports no focus item.
        itemsPositionMap.put(moduleItemPosition, itemPosition);
    }

    /**
     * Keeps one inner adapter, list and layout manager for its life; the subscription and scroll
     * listener are swapped on each bind.
     */
    public class SliderModuleViewHolder extends RecyclerView.ViewHolder implements OnWindowAttachListener {

        @NonNull
        private final RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter;
        @NonNull
        private final RecyclerView recyclerView;

        @NonNull
        private final ProgressBar progressView;
        private final LinearLayoutManager layoutManager;
        @Nullable
        private Subscription loadingStateSubscription;
        @Nullable
        private RecyclerView.OnScrollListener scrollListener;

        public SliderModuleViewHolder(@NonNull View itemView,
                @NonNull RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter) {
            super(itemView);
            this.sliderAdapter = sliderAdapter;
            recyclerView = (RecyclerView) itemView.findViewById(R.id.slider_view_recycler_view);
            progressView = (ProgressBar) itemView.findViewById(R.id.slider_view_progress);
            progressView.setVisibility(View.GONE);
            // Vertical inner list with item prefetching turned off and nested scrolling disabled
            // on the RecyclerView.
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setItemPrefetchEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(sliderAdapter);
        }

        @Override
        public void onAttachedToWindow() {
            // Forwards the window attach to inner holders that implement the same interface,
            // reaching only the children currently laid out.
            for (int i = 0, count = layoutManager.getChildCount(); i < count; i++) {
                final View child = layoutManager.getChildAt(i);
                final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder instanceof OnWindowAttachListener) {
                    ((OnWindowAttachListener) viewHolder).onAttachedToWindow();
                }
            }
        }

        @Override
        public void onDetachedFromWindow() {
            // Mirrors the attach loop, so the same laid-out inner holders are told of the detach.
            for (int i = 0, count = layoutManager.getChildCount(); i < count; i++) {
                final View child = layoutManager.getChildAt(i);
                final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder instanceof OnWindowAttachListener) {
                    ((OnWindowAttachListener) viewHolder).onDetachedFromWindow();
                }
            }
        }
    }
}
