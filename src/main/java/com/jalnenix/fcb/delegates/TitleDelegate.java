/*
 * Renders a section title row from a layout that holds one TextView. On bind it resolves the
 * item's string resource through Localization and shows the result upper-cased. It claims any
 * DelegateTypedItem whose delegate view type id equals R.id.view_type_title.
 */
package com.jalnenix.fcb.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.title.TitleItem;

public class TitleDelegate implements RecyclerViewAdapterDelegate<TitleItem, TitleDelegate.ViewHolder> {

    @NonNull private final Localization localization;

    public TitleDelegate(@NonNull Localization localization) {
        this.localization = localization;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.default_adapter_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleItem item) {
        // The no-argument toUpperCase applies the default locale's case rules to the localized
        // text.
        holder.label.setText(localization.getValue(item.getTitleStringRes()).toUpperCase());
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        // Objects that are not a DelegateTypedItem fail the instanceof test before the cast runs.
        return modelClass instanceof DelegateTypedItem && ((DelegateTypedItem) modelClass).getDelegateViewType().getId() == this.getViewType();
    }

    @Override
    public int getViewType() {
        return R.id.view_type_title;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title layout must contain a TextView with this id.
            label = (TextView) itemView.findViewById(R.id.adapter_header_title_tv);
        }
    }
}
