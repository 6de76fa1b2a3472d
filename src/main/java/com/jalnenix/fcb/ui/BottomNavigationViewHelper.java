/*
 * Turns off a BottomNavigationView's shifting mode by writing the private mShiftingMode field of
 * its menu view through reflection, then sets labelled mode and reapplies each item's checked
 * state. If the field is missing or cannot be written, the error is logged and no item is touched.
 */
package com.jalnenix.fcb.ui;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Disables the shifting mode of a BottomNavigationView through reflection.
 */
public class BottomNavigationViewHelper {

    @SuppressLint("RestrictedApi")
    public static void removeShiftMode(BottomNavigationView view) {
        // Assumes the navigation view's first child is its menu view; the cast throws otherwise.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                // Labels are always shown
                menuView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);

                // Setting the checked state again makes each item refresh with the new mode.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Timber.e("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Timber.e("Unable to change value of shift mode");
        }
    }

}
