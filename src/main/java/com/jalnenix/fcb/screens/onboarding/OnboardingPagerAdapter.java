/*
 * Supplies the first-run pager with one page per entry of PAGE_KEYS, in array order. getItem wraps
 * the key of a position in a PageFragment through its arguments bundle, and onCreateView reads the
 * key back to show its localized text. The page count follows the array length, so adding a key
 * adds a page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the
 * others stay started.
 */
package com.jalnenix.fcb.screens.onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.dradatec.miasanmia.localization.FcbLocalization;

/**
 * The two pages of the first-run pager: the welcome page, then the notifications page the Done
 * button closes.
 */
public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private static final String[] PAGE_KEYS = {"onboarding_welcome", "onboarding_notifications"};

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1, so the array index stays in
        // range.
        return PageFragment.newInstance(PAGE_KEYS[position]);
    }

    @Override
    public int getCount() {
        return PAGE_KEYS.length;
    }

    /**
     * One page: the localized text of its key, centred.
     */
    public static class PageFragment extends Fragment {

        private static final String ARG_KEY = "ARG_KEY";

        @NonNull
        static PageFragment newInstance(@NonNull String key) {
            // The key travels in the arguments bundle because the framework can recreate the
            // fragment through its no-argument constructor and restores only its arguments.
            Bundle args = new Bundle();
            args.putString(ARG_KEY, key);
            PageFragment fragment = new PageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(20);
            // Without arguments the key is null, and null is passed on as it is.
            String key = getArguments() != null ? getArguments().getString(ARG_KEY) : null;
            text.setText(FcbLocalization.INSTANCE.localized(key));
            return text;
        }
    }
}
