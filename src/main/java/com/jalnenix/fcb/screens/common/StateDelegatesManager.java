/*
 * Delegate manager that can export and re-apply the item positions held by its delegates.
 * getDelegatePositions collects each ItemsPositionHolder delegate's map of item hash code to
 * position, keyed by the delegate's canonical class name. restorePositions feeds such a map back
 * to the delegates whose class names match.
 */
package com.jalnenix.fcb.screens.common;

import androidx.annotation.NonNull;

import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.delegates.ItemsPositionHolder;

import java.util.HashMap;
import java.util.Map;

public class StateDelegatesManager extends DefaultDelegatesManager {

    public void restorePositions(@NonNull Map<String, Map<Integer, Integer>> saveStateMap) {
        for (RecyclerViewAdapterDelegate delegate : delegates.values()) {
            if (delegate instanceof ItemsPositionHolder) {
                Map<Integer, Integer> savedStatesValue = saveStateMap.get(delegate.getClass().getCanonicalName());
                // Delegates with no entry under their class name are left untouched.
                if (savedStatesValue != null) {
                    ItemsPositionHolder holder = (ItemsPositionHolder) delegate;
                    for (Integer itemHashCode : savedStatesValue.keySet()) {
                        holder.setItemPosition(itemHashCode, savedStatesValue.get(itemHashCode));
                    }
                }
            }
        }
    }


    @NonNull
    public Map<String, Map<Integer, Integer>> getDelegatePositions() {
        final Map<String, Map<Integer, Integer>> delegatePositions = new HashMap<>();
        for (RecyclerViewAdapterDelegate delegate : delegates.values()) {
            if (delegate instanceof ItemsPositionHolder) {
                Map<Integer, Integer> states = ((ItemsPositionHolder) delegate).getPositions();
                // Because the key is the class, a second delegate of the same class replaces the
                // first one's entry.
                delegatePositions.put(delegate.getClass().getCanonicalName(), states);
            }
        }
        return delegatePositions;
    }
}
