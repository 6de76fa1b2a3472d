package com.jalnenix.fcb.views.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalnenix.common.adapters.delegate.AdapterDelegatesManager;
import com.jalnenix.common.provider.DataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Base class of swipe Carousel View pager adapter for custom views delegates
 * 
 * @param <T> type of data item in datasource
 */
@SuppressWarnings("WeakerAccess")
public class CarouselAdapter<T extends DelegateTypedItem> extends PagerAdapter {

    private final boolean isLooping;

    /**
     * Dataprovider with data items
     */
    @Nullable
    private RequestingDataProvider<T> dataProvider;

    /**
     * Subscription for data provider state
     */
    @Nullable
    private Subscription dataProviderState;

    /**
     * AdapterDelegatesManager to produce child view holders depending on view delegates
     */
    @Nullable
    private AdapterDelegatesManager delegatesManager;

    /** Cached items count of dataProvider */
    private int itemsCount;

    /**
     * Virtual loop multiplier. With 5 items a looping pager reports 10000 pages, so swiping in
     * either direction practically never reaches an end.
     */
    private static final int LOOPS_COUNT = 2000;

    public CarouselAdapter(boolean isLooping) {
        this.isLooping = isLooping;
    }

    /**
     * Returns the real items count repeated {@link #LOOPS_COUNT} times when looping, the real count otherwise
     */
    @Override
    public int getCount() {
        if (isLooping) {
            return getRealCount() * LOOPS_COUNT;
        } else {
            return itemsCount;
        }
    }

    public int getRealCount() {
        return itemsCount;
    }

    /**
     * @param position Position from pager to translate
     * @return Actual object position or zero if real count is zero
     */
    public int getRealPosition(int position) {
        // Guards the modulo below against division by zero while no items are loaded.
        if (getRealCount() == 0) {
            return 0;
        }
        // Expects non-negative pager positions, since Java's % keeps the sign of the left operand.
        return position % getRealCount();
    }

    public int getInitialLoopPosition(int realPosition) {
        // When looping, starts in the middle of the virtual range. With 5 items and realPosition 2
        // this gives 2 + 5000 = 5002, which still maps back to real position 2 because 5000 is a
        // multiple of 5. Without looping, the real position is the pager position.
        return realPosition + (isLooping ? (itemsCount * LOOPS_COUNT) / 2 : 0);
    }

    /**
     * Moves by the real-position difference within the current loop copy. From 5003 (real 3) to
     * real 1 it returns 5001, so it never wraps across a copy boundary, even when wrapping would
     * be shorter.
     */
    public int getNearestLoopPosition(int currentPosition, int targetRealPosition) {
        int currentRealPosition = getRealPosition(currentPosition);
        int targetOffset = targetRealPosition - currentRealPosition;
        return currentPosition + targetOffset;
    }

    public void setDelegatesManager(@NonNull AdapterDelegatesManager delegatesManager) {
        this.delegatesManager = delegatesManager;
    }

    public void setDataProvider(@Nullable RequestingDataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
        // Drops the previous provider's subscription before subscribing to the new one. itemsCount
        // keeps its old value until a loading state arrives.
        unsubscribeDataProvider();
        subscribeDataProvider();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // In looping mode, virtual pager positions are mapped back to data positions before the
        // provider is asked for the item.
        return instantiateInternal(container, isLooping ? getRealPosition(position) : position);
    }

    private Object instantiateInternal(@NonNull ViewGroup container, int position) {
        if (dataProvider != null && delegatesManager != null) {
            final T item = dataProvider.getItem(position);
            final int viewType = item.getDelegateViewType().getId();
            final RecyclerView.ViewHolder viewHolder = delegatesManager.getDelegateFor(viewType).
                    onCreateViewHolder(container);
            delegatesManager.getDelegateFor(viewType).
                    onBindViewHolder(viewHolder, item);
            container.addView(viewHolder.itemView);
            // Keeps the view holder reachable from the page view that the pager holds as its key.
            viewHolder.itemView.setTag(viewHolder);
            return viewHolder.itemView;
        }
        // Without both a provider and a delegates manager, no page is created and no view is
        // added.
        return null;
    }

    /**
     * Subscribes to dataProvider loading state updates
     *
     * @see #dataProvider
     * @see #dataProviderState
     */
    private void subscribeDataProvider() {
        if (dataProvider != null) {
            dataProviderState = dataProvider.observeLoadingState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateLoadingState, e -> {
                        Timber.e(e, "failed to observe provider loading state");
                    });
        }
    }

    /**
     * Updates {@link #itemsCount} depended on new {@link #dataProvider} loading state
     *
     * @param loadingState {@link #dataProvider} loading state
     * @see #itemsCount
     * @see #dataProvider
     */
    protected void updateLoadingState(@NonNull RequestingDataProvider.LoadingState loadingState) {
        // The count is re-read on every loading state, and notifyDataSetChanged must follow so the
        // pager queries getCount again.
        itemsCount = dataProvider == null ? 0 : dataProvider.getItemCount();
        notifyDataSetChanged();
    }

    /**
     * Unsubscribes from the held dataProvider
     *
     * @see #dataProviderState
     * @see #subscribeDataProvider()
     */
    private void unsubscribeDataProvider() {
        if (dataProviderState != null && !dataProviderState.isUnsubscribed()) {
            dataProviderState.unsubscribe();
            // The field is cleared only when the subscription was still active.
            dataProviderState = null;
        }
    }

    @Override
    public void destroyItem(
            ViewGroup container,
            int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
