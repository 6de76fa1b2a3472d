/*
 * Binds a list card into a horizontal inner RecyclerView and remembers, per outer adapter
 * position, the first visible child index, so a recycled slider reopens at the same spot.
 * Subclasses supply the view holder, the inner adapter, the view type and the layout id. suitFor
 * accepts items whose delegate view type id equals getViewType. One position map is shared by
 * every holder this delegate binds and is exposed through getPositions and setItemPosition. Each
 * bind removes the holder's previous scroll listener before adding a new one, so a holder carries
 * only one listener.
 */
package com.jalnenix.fcb.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.SimpleListDataCard;
import com.jalnenix.fcb.screens.common.SimpleCardAdapter;
import com.jalnenix.fcb.views.SliderSpaceDividerRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SimpleSliderModuleDelegate<T extends SimpleSliderModuleDelegate.ViewHolder> implements RecyclerViewAdapterDelegate<DelegateTypedItem, T>, ItemsPositionHolder {

    /**
     * Keys are outer adapter positions and values are first visible child indexes; a missing key
     * is read as index 0.
     */
    private final Map<Integer, Integer> itemsPositionMap = new HashMap<>();

    @Override
    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    @NonNull
    protected abstract SimpleCardAdapter createAdapter();

    @Override
    public abstract int getViewType();

    @NonNull
    @Override
    public Map<Integer, Integer> getPositions() {
        return itemsPositionMap;
    }

    @Override
    public void setItemPosition(int position, int childPosition) {
        itemsPositionMap.put(position, childPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, @NonNull DelegateTypedItem data) {
        // The cast assumes every item routed here is a SimpleListDataCard; a null list leaves the
        // inner adapter's previous items in place.
        List<DelegateTypedItem> items = ((SimpleListDataCard) data).getData();
        if (items != null) {
            holder.sliderAdapter.setItems(items);
        }

        // Without this removal, a recycled holder would stack listeners that all write into the
        // shared map.
        if (holder.scrollListener != null) {
            holder.recyclerView.removeOnScrollListener(holder.scrollListener);
        }
        holder.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because the ViewHolder constructor installs a
                // LinearLayoutManager.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Integer lastPosition = itemsPositionMap.get(holder.getAdapterPosition());
                // The index is stored only once scrolling settles and only when it changed; e.g.
                // no entry (read as 0), first visible 3, state idle → the map stores 3 under this
                // holder's position.
                if ((lastPosition != null ? lastPosition : 0) != position && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    itemsPositionMap.put(holder.getAdapterPosition(), position);
                }
            }
        };
        holder.recyclerView.addOnScrollListener(holder.scrollListener);

        Integer position = itemsPositionMap.get(holder.getAdapterPosition());
        // Restores the saved index, or 0 for a position never scrolled, so a recycled holder does
        // not show another row's offset.
        holder.recyclerView.getLayoutManager().scrollToPosition(position != null ? position : 0);
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        return modelClass instanceof DelegateTypedItem && ((DelegateTypedItem) modelClass).getDelegateViewType().getId() == this.getViewType();
    }

    @LayoutRes
    protected abstract int getSliderModuleLayoutId();

    public class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull protected final RecyclerView recyclerView;
        @NonNull protected final SimpleCardAdapter sliderAdapter;
        /**
         * Kept so the next bind can detach it before adding a fresh one.
         */
        RecyclerView.OnScrollListener scrollListener;

        public ViewHolder(@NonNull View itemView, @NonNull SimpleCardAdapter adapter) {
            super(itemView);
            // The layout of every subclass must contain a RecyclerView with this id.
            recyclerView = itemView.findViewById(R.id.simple_slider_recycler_view);
            sliderAdapter = adapter;
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Nested scrolling is turned off on the inner list.
            recyclerView.setNestedScrollingEnabled(false);
            int spaceSize = itemView.getResources().getDimensionPixelSize(R.dimen.small_margin_padding);
            int endSize = itemView.getResources().getDimensionPixelSize(R.dimen.normal_margin_padding);
            recyclerView.addItemDecoration(new SliderSpaceDividerRecyclerView(spaceSize, endSize));
            recyclerView.setAdapter(adapter);
        }
    }
}
