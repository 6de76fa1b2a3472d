/*
 * Collapses or expands a header ExpandableLayout as a RecyclerView scrolls. It reports each change
 * to the toolbar callback: false on collapse, true on expand. The latest scroll state is recorded
 * so that collapsing is skipped while the user drags.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import rx.functions.Action1;

public class ShowHeaderScrollListener extends RecyclerView.OnScrollListener {
    private final ExpandableLayout view;
    private final Action1<Boolean> changeToolbar;

    private final LinearLayoutManager linearLayoutManager;
    /**
     * Last state reported by onScrollStateChanged; idle until the first change arrives.
     */
    private int curState = RecyclerView.SCROLL_STATE_IDLE;

    ShowHeaderScrollListener(LinearLayoutManager linearLayoutManager, ExpandableLayout view, Action1<Boolean> changeToolbar) {
        this.linearLayoutManager = linearLayoutManager;
        this.view = view;
        this.changeToolbar = changeToolbar;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        curState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
        // Collapse when scrolling down or away from the top, unless the user is dragging
        if ((dY > 0 && curState != RecyclerView.SCROLL_STATE_DRAGGING) ||
                (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1
                        && curState != RecyclerView.SCROLL_STATE_DRAGGING)) {
            view.collapse();
            changeToolbar.call(false);
        }
        // Expands only on an upward scroll with item 0 fully visible, whatever the scroll state.
        // For example, dY of -12 at position 0 expands, while position 1 triggers neither branch.
        // This condition and the collapse condition above never both hold in one call.
        if (dY < 0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            view.expand();
            changeToolbar.call(true);
        }
    }
}
