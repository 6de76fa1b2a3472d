/*
 * Displays a fixed card inflated from card_allianz for any AllianzCard. Binding sets nothing, so
 * everything shown comes from the layout itself.
 */
package com.jalnenix.fcb.delegates.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.cards.AllianzCard;

public class AllianzDelegate implements RecyclerViewAdapterDelegate<AllianzCard, AllianzDelegate.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_allianz, parent, false));
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        // Matching depends on the class alone, whatever the position.
        return modelClass instanceof AllianzCard;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_allianz_card;
    }

    /**
     * Left empty: none of the card's fields are read, and the holder keeps the inflated layout as
     * it is.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AllianzCard allianzCard) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder caches no child views, because binding never touches them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
