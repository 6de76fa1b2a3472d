/*
 * Navigates between fragments in one container of an activity through its support FragmentManager,
 * and keeps the name of the fragment it treats as current. setFragment replaces the container
 * content and pushes a back-stack entry, except for the home screen. Home first empties the back
 * stack and is then shown without an entry, under the name HOME_SCREEN. beforeGoBack predicts the
 * name that a back step will reveal, and finishCurrentFragment runs it before queueing the pop.
 */
package com.jalnenix.fcb.router;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalnenix.common.activity.AppFragmentManager;
import com.jalnenix.common.fragment.NamedFragment;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentFragment;

import java.util.Locale;

import timber.log.Timber;

public class Router implements AppFragmentManager {

    @NonNull
    protected final FragmentManager fragmentManager;
    @IdRes
    protected final int fragmentContainerViewId;
    /**
     * Null until the first navigation, and null again after beforeGoBack runs with an empty back
     * stack; popUpTo leaves it unchanged.
     */
    @Nullable
    protected String currentFragmentName;
    @NonNull
    protected final FragmentActivity activity;

    public Router(@NonNull FragmentActivity activity, @IdRes int fragmentContainerViewId) {
        this.activity = activity;
        this.fragmentContainerViewId = fragmentContainerViewId;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void setRootFragment(@NonNull Fragment fragment) {
        setFragment(fragment, true, false);
    }

    public void setHomeFragment(@NonNull Fragment fragment) {
        setFragment(fragment, false, true);
    }

    public void setFragment(@NonNull Class<?> fragmentClass, boolean isRoot, boolean isHomeScreen) {
        setFragment(Fragment.instantiate(activity, fragmentClass.getName()), isRoot, isHomeScreen);
    }

    public void setFragment(@NonNull Fragment fragment, boolean isRoot, boolean isHome) {
        currentFragmentName = getFragmentName(fragment, isHome);
        // Locale.UK keeps the log text independent of the device locale.
        Timber.d(String.format(Locale.UK, "Router.setFragment. fragment: %d %s, isRoot: %b, isHome: %b", fragment.hashCode(), fragment.getClass().getName(), isRoot, isHome));
        if (isHome) {
            try {
                // Showing home first clears the whole back stack. BaseMainFragment.removing is
                // raised around the pop. A failure is logged, and the replace below still
                // runs.
                BaseMainFragment.removing = true;
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                BaseMainFragment.removing = false;
            } catch (Exception e) {
                BaseMainFragment.removing = false;
                Timber.w("Can't do popBackStackImmediate.");
            }
        }
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment instanceof ArticleRebrushParentFragment) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.no_op);
        }
        // Replace removes whatever fragments sit in the container; the tag lets the fragment be
        // found by name later.
        transaction.replace(fragmentContainerViewId, fragment, currentFragmentName);
        // The entry name equals the tag, and that name is what popUpTo and beforeGoBack match
        // against.
        if (!isHome) {
            transaction.addToBackStack(currentFragmentName);
        }
        // Allows the commit even after the activity state has been saved, at the price that the
        // change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unlike setFragment, the previous fragment stays in the container below the new one, and the
     * new one always gets a back-stack entry.
     */
    public void setFragmentAdd(@NonNull Fragment fragment) {
        currentFragmentName = getFragmentName(fragment, false);
        Timber.d(String.format(Locale.UK, "Router.setFragment. fragment: %d %s", fragment.hashCode(), fragment.getClass().getName()));
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragmentContainerViewId, fragment, currentFragmentName);
        transaction.addToBackStack(currentFragmentName);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void popUpTo(String fragmentName, boolean isInclusive) {
        Timber.d(String.format(Locale.UK, "Router.popFragmentUpTo. fragment: %s", fragmentName));
        fragmentManager.popBackStackImmediate(fragmentName, isInclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void setFragment(@NonNull String fragmentClassName, @Nullable Bundle args, boolean isRoot, boolean isHomeScreen) {
        setFragment(Fragment.instantiate(activity, fragmentClassName, args), isRoot, isHomeScreen);
    }

    /**
     * popBackStack is queued rather than run at once, so beforeGoBack sees the stack as it is
     * before this pop.
     */
    public void finishCurrentFragment() {
        beforeGoBack();
        fragmentManager.popBackStack();
    }

    public boolean hasFragment() {
        return fragmentManager.findFragmentById(fragmentContainerViewId) != null;
    }

    /**
     * Example: entries A, B, C give a count of 3 and the name B. A single entry gives HOME_SCREEN,
     * because home is shown without an entry. An empty stack gives null.
     */
    public void beforeGoBack() {
        String nextFragmentName = null;
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            nextFragmentName = fragmentManager.getBackStackEntryAt(count - 2).getName();
        } else if (count == 1) {
            nextFragmentName = "HOME_SCREEN";
        }
        currentFragmentName = nextFragmentName;
    }

    /**
     * Instances of one class that is not a NamedFragment all share its simple class name.
     */
    @NonNull
    protected String getFragmentName(@NonNull Fragment fragment, boolean isHome) {
        if (!isHome) {
            if (fragment instanceof NamedFragment) {
                return ((NamedFragment) fragment).getFragmentName();
            }
            return fragment.getClass().getSimpleName();
        }
        return "HOME_SCREEN";
    }
}
