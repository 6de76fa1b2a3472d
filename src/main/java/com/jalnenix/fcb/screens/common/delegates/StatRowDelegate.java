/*
 * Adapter delegate that renders team-stat rows: suitFor claims items whose delegate view type is
 * TEAM_STAT_ROW. onCreateViewHolder inflates the row layout and caches its three views in a
 * ViewHolder. onBindViewHolder copies the image, name and value from the item, cast to
 * StatRowDelegateModel.
 */
package com.jalnenix.fcb.screens.common.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.stats.StatRowDelegateModel;

public class StatRowDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, StatRowDelegate.ViewHolder> {

    @Override
    public int getViewType() {
        return DelegateViewType.TEAM_STAT_ROW.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delegate_stats_stat_row, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, DelegateTypedItem data) {
        // The cast relies on suitFor having matched TEAM_STAT_ROW. An item of that type that is
        // not a StatRowDelegateModel throws ClassCastException.
        StatRowDelegateModel model = (StatRowDelegateModel) data;
        holder.statImageView.setImageResource(model.getImageResId());
        holder.nameTextView.setText(model.getName());
        holder.valueTextView.setText(model.getValue());
    }

    @Override
    public boolean suitFor(int position, Object data) {
        //noinspection SimplifiableIfStatement
        if (data instanceof DelegateTypedItem) {
            return ((DelegateTypedItem) data).getDelegateViewType() == DelegateViewType.TEAM_STAT_ROW;
        }
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView statImageView;
        private final TextView nameTextView;
        private final TextView valueTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            statImageView = (ImageView) itemView.findViewById(R.id.item_team_stats_row_image_view);
            nameTextView = (TextView) itemView.findViewById(R.id.item_team_stats_row_name_text_view);
            valueTextView = (TextView) itemView.findViewById(R.id.item_team_stats_row_value_text_view);
        }
    }
}
