/*
 * Makes a delegate adapter save and restore the positions kept by its StateDelegatesManager, a map
 * from a delegate key to a map of integer pairs. onSaveInstanceState wraps that map in SavedState,
 * which flattens it into a Parcel and rebuilds it. onRestoreInstanceState hands the rebuilt map
 * back to the manager.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.ui.StateChangeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Delegate adapter whose position-aware delegates (sliders) keep their scroll positions across
 * state saves, through the StateDelegatesManager it registers as its delegates manager.
 */
public class FcbItemsStateDelegateAdapter<T extends Parcelable>
        extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<T> implements StateChangeListener {

    @NonNull
    protected final StateDelegatesManager stateDelegatesManager = new StateDelegatesManager();

    public FcbItemsStateDelegateAdapter(boolean isInitialLoadingIndicationEnabled) {
        super(isInitialLoadingIndicationEnabled);
        // Registers the state manager as this adapter's delegates manager at construction, so the
        // manager that renders items is also the one whose positions get saved.
        setDelegatesManager(stateDelegatesManager);
    }

    public FcbItemsStateDelegateAdapter() {
        // Initial loading indication is on by default.
        this(true);
    }

    @NonNull
    public StateDelegatesManager getStateDelegatesManager() {
        return stateDelegatesManager;
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(stateDelegatesManager.getDelegatePositions());
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Null or any other Parcelable type is ignored, leaving the current positions untouched.
        if (state instanceof SavedState) {
            stateDelegatesManager.restorePositions(((SavedState) state).delegatePositions);
        }
    }

    public static class SavedState implements Parcelable {

        @NonNull
        private final Map<String, Map<Integer, Integer>> delegatePositions;

        public SavedState(@NonNull Map<String, Map<Integer, Integer>> delegatePositions) {
            // Keeps the given map itself; it is not copied.
            this.delegatePositions = delegatePositions;
        }

        protected SavedState(Parcel in) {
            delegatePositions = new HashMap<>();
            // Reads in exactly the order writeToParcel writes: the entry count, then for each
            // entry its key, its pair count and the pairs as alternating ints.
            int delegates = in.readInt();
            for (int i = 0; i < delegates; i++) {
                String delegate = in.readString();
                int count = in.readInt();
                Map<Integer, Integer> positions = new HashMap<>();
                for (int j = 0; j < count; j++) {
                    positions.put(in.readInt(), in.readInt());
                }
                delegatePositions.put(delegate, positions);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout example: {"a": {0: 5, 2: 1}} is written as 1, "a", 2, then 0, 5, 2, 1, with
            // pairs in the map's iteration order.
            dest.writeInt(delegatePositions.size());
            for (Map.Entry<String, Map<Integer, Integer>> entry : delegatePositions.entrySet()) {
                dest.writeString(entry.getKey());
                // A null inner map is written with count 0, so it comes back as an empty map.
                Map<Integer, Integer> positions = entry.getValue() != null ? entry.getValue() : new HashMap<Integer, Integer>();
                dest.writeInt(positions.size());
                for (Map.Entry<Integer, Integer> position : positions.entrySet()) {
                    dest.writeInt(position.getKey());
                    dest.writeInt(position.getValue());
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
