/*
 * Keeps an adapter's own state in the RecyclerView's saved state and can draw a loading row under
 * the last item. setAdapter accepts only adapters implementing StateChangeListener, so the save
 * and restore methods can cast the adapter and nest its state in SavedState next to RecyclerView's
 * state. The loading row is never added as a child: showBottomLoading and hideBottomLoading add
 * and remove an item decoration that reserves space under the last position and draws the view
 * there.
 */
package com.jalnenix.fcb.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.FcbItemsStateDelegateAdapter;

/**
 * RecyclerView implementation that keeps adapter's state.
 */
public class AdapterStateRecyclerView extends RecyclerView {

    /**
     * Inflated loading row, drawn by the decoration but never attached; null means no row is
     * shown.
     */
    @Nullable private View bottomLoadingView;
    /**
     * Layout the current loading view came from, so showBottomLoading can skip inflating the same
     * layout again.
     */
    @LayoutRes private int bottomLoadingLayout;

    /**
     * Draws the bottom loading view below the last item, in space added under that item.
     */
    private final ItemDecoration bottomLoadingDecoration = new ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // Only the view at the last adapter position gets extra bottom space, equal to the
            // loading view's height; it is measured again each time so it follows width changes.
            if (bottomLoadingView != null && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                measureBottomLoading(parent);
                outRect.bottom = bottomLoadingView.getMeasuredHeight();
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (bottomLoadingView == null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                    c.save();
                    // Places the row at the left padding under the last item, including its
                    // translationY so it moves with item animations. If the last item is not laid
                    // out, nothing is drawn.
                    c.translate(parent.getPaddingLeft(), child.getBottom() + child.getTranslationY());
                    bottomLoadingView.draw(c);
                    c.restore();
                    return;
                }
            }
        }
    };

    public AdapterStateRecyclerView(Context context) {
        super(context);
    }

    public AdapterStateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterStateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the default loading row below the items.
     */
    public void showBottomLoading() {
        showBottomLoading(R.layout.reuse_item_loading_indicator);
    }

    /**
     * Shows the given layout as a loading row below the items.
     */
    public void showBottomLoading(@LayoutRes int layout) {
        // The decoration is added exactly while a loading view is held.
        boolean shown = bottomLoadingView != null;
        // Calling twice with the same layout reuses the existing view; a different layout replaces
        // it.
        if (!shown || bottomLoadingLayout != layout) {
            bottomLoadingView = LayoutInflater.from(getContext()).inflate(layout, this, false);
            bottomLoadingLayout = layout;
        }
        // The decoration is added once; if it is already there, invalidateItemDecorations makes
        // the offsets use the new view's height.
        if (!shown) {
            addItemDecoration(bottomLoadingDecoration);
        } else {
            invalidateItemDecorations();
        }
    }

    public void hideBottomLoading() {
        if (bottomLoadingView != null) {
            // Removing the decoration drops both the extra space and the drawing.
            removeItemDecoration(bottomLoadingDecoration);
            bottomLoadingView = null;
        }
    }

    private void measureBottomLoading(@NonNull RecyclerView parent) {
        // Width is the content width, e.g. 1080 minus 16 padding on each side gives 1048; the
        // height is left to the view. Laying it out at 0,0 gives it a size for draw.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        bottomLoadingView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        bottomLoadingView.layout(0, 0, bottomLoadingView.getMeasuredWidth(), bottomLoadingView.getMeasuredHeight());
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // This check lets the save and restore methods cast the adapter; a null adapter fails it
        // too and throws.
        if (!(adapter instanceof StateChangeListener)) {
            throw new IllegalArgumentException("Given adapter must be implementation of StateChangeListener");
        }
        super.setAdapter(adapter);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState recyclerViewState = new SavedState(superState);
        Adapter adapter = getAdapter();
        if (adapter != null) {
            // The adapter must return a FcbItemsStateDelegateAdapter.SavedState or this cast
            // throws; with no adapter, adapterState stays null.
            recyclerViewState.adapterState = (FcbItemsStateDelegateAdapter.SavedState) ((StateChangeListener) adapter).onSaveInstanceState();
        }
        return recyclerViewState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState recyclerViewState = (SavedState) state;
        Parcelable superState = recyclerViewState.getSuperState();
        // RecyclerView's state is restored first; with no adapter set yet, the saved adapter state
        // is dropped.
        super.onRestoreInstanceState(superState);

        Adapter adapter = getAdapter();
        if (adapter != null) {
            ((StateChangeListener) adapter).onRestoreInstanceState(recyclerViewState.adapterState);
        }
    }

    public static class SavedState extends AbsSavedState {
        @Nullable
        private FcbItemsStateDelegateAdapter.SavedState adapterState;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        protected SavedState(Parcel in) {
            // Reads in the order writeToParcel writes: super state, then the adapter state, which
            // may be null.
            super((Parcelable) in.readParcelable(RecyclerView.class.getClassLoader()));
            adapterState = in.readParcelable(FcbItemsStateDelegateAdapter.SavedState.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(adapterState, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public static final Creator<AdapterStateRecyclerView.SavedState> CREATOR = new Creator<AdapterStateRecyclerView.SavedState>() {
            @Override
            public AdapterStateRecyclerView.SavedState createFromParcel(Parcel in) {
                return new AdapterStateRecyclerView.SavedState(in);
            }

            @Override
            public AdapterStateRecyclerView.SavedState[] newArray(int size) {
                return new AdapterStateRecyclerView.SavedState[size];
            }
        };
    }
}
