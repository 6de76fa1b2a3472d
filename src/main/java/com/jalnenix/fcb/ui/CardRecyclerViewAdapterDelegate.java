/*
 * Base for card delegates that installs click and long-click listeners on each bound item view,
 * leaving view creation, matching and view type to subclasses. Both listeners are ignored while
 * playing is true.
 */
package com.jalnenix.fcb.ui;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.OnItemLongClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.utils.VibrateDevice;

public abstract class CardRecyclerViewAdapterDelegate<ObjectType, VH extends RecyclerView.ViewHolder> implements RecyclerViewAdapterDelegate<ObjectType, VH> {

    @Nullable
    private final OnItemClickListener<ObjectType> onItemClickListener;

    @Nullable
    private final OnItemLongClickListener<ObjectType> onItemLongClickListener;

    /**
     * Read when a tap happens, not at bind time, so setting it affects cards already bound.
     */
    protected boolean playing = false;

    public CardRecyclerViewAdapterDelegate(@Nullable OnItemClickListener<ObjectType> onItemClickListener,
                                           @Nullable OnItemLongClickListener<ObjectType> onItemLongClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
    }


    @NonNull
    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);


    /**
     * Overrides must call super because the listeners are installed here; each bind replaces the
     * previous ones, so a reused holder reports the item it now shows.
     */
    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ObjectType item) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && !playing) {

                onItemClickListener.onItemClick(item, holder.itemView);
            }
        });

        // Returns true even with no listener or while playing, so the long press is always
        // consumed; vibration only follows an actual callback.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null && !playing) {
                onItemLongClickListener.onItemLongClick(item, v);
                new VibrateDevice().vibrateLongClick();
            }
            return true;
        });
    }

    @Override
    public abstract boolean suitFor(int position, @NonNull Object item);

    @Override
    public abstract int getViewType();
}
