/*
 * Base for adapter delegates. It stores a fixed view type and answers suitFor by forwarding to a
 * DelegateRule, leaving holder creation and binding to subclasses.
 */
package com.jalnenix.common.adapters.delegate;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsRecyclerViewAdapterDelegate<ObjectType, VH extends RecyclerView.ViewHolder> implements RecyclerViewAdapterDelegate<ObjectType, VH> {

    private int viewType;
    private DelegateRule rule;

    public AbsRecyclerViewAdapterDelegate(int viewType, DelegateRule rule) {
        this.viewType = viewType;
        this.rule = rule;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean suitFor(int position, Object item) {
        return rule.suitFor(position, item);
    }

}
