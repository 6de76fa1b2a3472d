/*
 * Adapter delegate that renders a half-time row for any HalfTimeDelegateModel item. It inflates a
 * fixed layout and binds nothing from the model. It is chosen by item type alone, without regard
 * to position.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.cards.match.HalfTimeDelegateModel;

public class HalfTimeDelegate implements
        RecyclerViewAdapterDelegate<HalfTimeDelegateModel, HalfTimeDelegate.ViewHolder> {

    /**
     * A resource id serves as the view type, which keeps it distinct from other delegates that use
     * R.id values.
     */
    private static final int TYPE = R.id.commentary_half_time_view_type;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commentary_halftime, parent, false));
    }

    @Override
    public boolean suitFor(int position, Object item) {
        return item instanceof HalfTimeDelegateModel;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }

    /**
     * Binds nothing, so every half-time row looks the same whatever the model holds.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, HalfTimeDelegateModel data) {

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
