/*
 * Contract for one view type: it creates and binds its holders and reports through suitFor which
 * items it handles.
 */
package com.jalnenix.common.adapters.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewAdapterDelegate<ObjectType, VH extends RecyclerView.ViewHolder> {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
    void onBindViewHolder(VH holder, ObjectType item);

    boolean suitFor(int position, Object item);
    int getViewType();

}
