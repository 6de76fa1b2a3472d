/*
 * Binds one module of an outer list to a horizontal, snapping RecyclerView whose items come from a
 * RequestingDataProvider. On each bind the delegate subscribes to the provider's loading state,
 * requests data, and once loading is idle refreshes the inner adapter and scrolls to a focus
 * position. One map, shared by all holders of a delegate instance, remembers the first visible
 * inner item for each outer adapter position, so a rebound slider returns to where the user left
 * it. Subclasses supply the view type and the inner adapter, and may change the layout, the
 * divider sizes and whether a progress bar shows.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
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
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.utils.DataProviderUtils;
import com.jalnenix.fcb.utils.helper.VideoClearer;
import com.jalnenix.fcb.views.SliderSpaceDividerRecyclerView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseSliderModuleDelegate implements
        RecyclerViewAdapterDelegate<DataProviderHolder, BaseSliderModuleDelegate.SliderModuleViewHolder>,
        ItemsPositionHolder {

    /**
     * Maps the outer adapter position of a slider module to the first visible item index inside
     * it. The scroll listener and setItemPosition write it, and scrollToPosition reads it; a
     * missing key is treated as index 0.
     */
    private final Map<Integer, Integer> itemsPositionMap = new HashMap<>();
    @NonNull
    protected final Localization localization;

    @Nullable
    protected final Bootstrap bootstrap;

    /**
     * Handed to the VideoClearer of every holder built by this delegate; it may be null.
     */
    @Nullable
    protected FragmentManager manager;

    public BaseSliderModuleDelegate(@NonNull Localization localization, @Nullable Bootstrap bootstrap, @Nullable FragmentManager manager) {
        this.localization = localization;
        this.bootstrap = bootstrap;
        this.manager = manager;
    }

    @NonNull
    @Override
    public Map<Integer, Integer> getPositions() {
        // Returns the live map rather than a copy, so edits by callers change where later binds
        // scroll to.
        return itemsPositionMap;
    }

    /**
     * Converted to pixels once per holder in its constructor and passed as the first size to
     * SliderSpaceDividerRecyclerView.
     */
    @DimenRes
    protected int getCommonDividerDimen() {
        return R.dimen.super_small_margin_padding;
    }

    /**
     * Second size for SliderSpaceDividerRecyclerView, also read once per holder when it is
     * constructed.
     */
    @DimenRes
    protected int getEdgeDividerDimen() {
        return R.dimen.card_divider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets its own inner adapter from createAdapter, built with this delegate's
        // localization and bootstrap. The view is inflated without being attached, so the outer
        // RecyclerView can add it itself.
        return new SliderModuleViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(getSliderModuleLayoutId(), parent, false), createAdapter(localization, bootstrap));
    }

    protected abstract RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(@NonNull Localization localization,
            @Nullable Bootstrap bootstrap);

    @LayoutRes
    public int getSliderModuleLayoutId() {
        return R.layout.module_slider;
    }

    /**
     * With the default false, the progress bar that the holder constructor hides is never shown. A
     * subclass returns true to show it while LOADING and hide it at IDLE.
     */
    protected boolean isProgressBarVisible() {
        return false;
    }

    @Override
    public boolean suitFor(int forPosition, @NonNull Object item) {
        // Claims only DelegateTypedItem entries whose delegate view type id equals this delegate's
        // getViewType(), so each subclass handles one type.
        return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType().getId() == getViewType();
    }

    @Override
    public abstract int getViewType();

    @Override
    public void onBindViewHolder(@NonNull SliderModuleViewHolder holder, @NonNull DataProviderHolder dataHolder) {
        // Holders are recycled, so the subscription from an earlier bind is dropped first.
        // Otherwise state changes of the old provider would keep refreshing and scrolling this
        // holder.
        if (holder.subscription != null) {
            holder.subscription.unsubscribe();
            holder.subscription = null;
        }
        if (dataHolder.getDataProvider() != null) {
            final RequestingDataProvider dataProvider = (RequestingDataProvider) dataHolder.getDataProvider();
            // Updates are moved to the main thread because the handler touches views and the
            // adapter.
            holder.subscription = dataProvider.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadingState -> {
                        // IDLE means a load has finished. The whole inner list is refreshed, then
                        // it scrolls to the provider's focus item if one is reported, else to the
                        // remembered position, else to 0.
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
            // The adapter is pointed at the provider, and the subscription exists, before
            // request() is called, so state changes caused by this request reach the holder.
            holder.sliderAdapter.setDataProvider(dataProvider);
            dataProvider.request();
            // Without removing the previous bind's listener, listeners would pile up on a recycled
            // holder and each would keep writing positions.
            if (holder.scrollListener != null) {
                holder.recyclerView.removeOnScrollListener(holder.scrollListener);
            }
            holder.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Read on every state change, but stored only once the scroll settles.
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // An absent entry counts as 0, so a slider that settles at index 0 with no
                    // entry stores nothing, and the default of 0 still applies.
                    int prevPos = itemsPositionMap.get(holder.getAdapterPosition()) != null ? itemsPositionMap.get(holder.getAdapterPosition())
                            : 0;
                    // Example: the slider at outer position 2 has no entry and settles with item 4
                    // first visible. prevPos is 0, which differs, and the state is IDLE, so 2 maps
                    // to 4, and a later bind of position 2 scrolls back to item 4.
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
        // The provider's focus position wins over the remembered one; if both are null the list
        // goes to index 0.
        Integer pos = position != null ? position : itemsPositionMap.get(holder.getAdapterPosition());
        final RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(pos != null ? pos : 0);
            if (this instanceof MatchesSliderModuleDelegate) {
                holder.recyclerView.smoothScrollBy(1, 0);
            }
        }
    }

    /**
     * Lets outside code preset where a module's slider opens. The value is used at the next IDLE
     * if the provider reports no focus item.
     */
    @Override
    public void setItemPosition(final int moduleItemPosition, final int itemPosition) {
        itemsPositionMap.put(moduleItemPosition, itemPosition);
    }

    /**
     * An inner class, so it can read the delegate's manager and divider getters. Each holder keeps
     * one inner adapter, list and layout manager for its whole life, while the subscription and
     * scroll listener are replaced on each bind.
     */
    public class SliderModuleViewHolder extends RecyclerView.ViewHolder implements OnWindowAttachListener {

        @NonNull
        private final RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter;
        @NonNull
        protected final RecyclerView recyclerView;

        @NonNull
        private final ProgressBar progressView;
        private final LinearLayoutManager layoutManager;
        @Nullable
        private Subscription subscription;
        @Nullable
        private RecyclerView.OnScrollListener scrollListener;

        public SliderModuleViewHolder(@NonNull View itemView,
                @NonNull RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter) {
            super(itemView);
            this.sliderAdapter = sliderAdapter;
            recyclerView = (RecyclerView) itemView.findViewById(R.id.slider_view_recycler_view);
            progressView = (ProgressBar) itemView.findViewById(R.id.slider_view_progress);
            progressView.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(
                    itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setItemPrefetchEnabled(false);
            CustomLinearSnapHelper snapHelper = new CustomLinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            // The VideoClearer is told of each inner item view that is recycled. It receives the
            // delegate's fragment manager as it stood when this holder was built.
            recyclerView.addRecyclerListener(new VideoClearer(manager));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            // Keeps up to five off-screen item views ready for reuse without rebinding.
            recyclerView.setItemViewCacheSize(5);
            // Divider sizes are resolved to pixels here, once, from the overridable dimension
            // getters.
            final int commonDividerSpaceSize = itemView
                    .getResources()
                    .getDimensionPixelSize(getCommonDividerDimen());
            final int edgeDividerSpaceSize = itemView
                    .getResources()
                    .getDimensionPixelSize(getEdgeDividerDimen());
            recyclerView.addItemDecoration(new SliderSpaceDividerRecyclerView(commonDividerSpaceSize, edgeDividerSpaceSize));
            recyclerView.setAdapter(sliderAdapter);
        }

        @Override
        public void onAttachedToWindow() {
            // Forwards the window attach to inner holders that implement the same interface. Only
            // children currently laid out are reached, so cached off-screen items get nothing.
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
            for (int i = 0, count = layoutManager.getChildCount(); i < count; i++) {
                final View child = layoutManager.getChildAt(i);
                final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder instanceof OnWindowAttachListener) {
                    ((OnWindowAttachListener) viewHolder).onDetachedFromWindow();
                }
            }
        }

        /**
         * Changes LinearSnapHelper's centre snapping at the two ends of the list.
         */
        public class CustomLinearSnapHelper extends LinearSnapHelper {

            @Override
            public View findSnapView(final RecyclerView.LayoutManager layoutManager) {
                // snap to the first or last item when it is fully visible at the edge
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Holds the last index, not the count: with 10 items it is 9. With no items it is
                // -1, and both visible positions are also -1.
                int totalItemCount = layoutManager.getItemCount() - 1;
                // Checked first, so when every item fits on screen the list snaps to item 0 rather
                // than to the last item.
                if (firstVisibleItem == 0) {
                    return layoutManager.findViewByPosition(firstVisibleItem);
                } else if (totalItemCount == lastVisibleItem) {
                    return layoutManager.findViewByPosition(lastVisibleItem);
                } else {
                    // Between the ends, LinearSnapHelper picks the child closest to the centre.
                    return super.findSnapView(layoutManager);
                }
            }
        }
    }
}
