/*
 * Ties a presenter's lifecycle to a fragment. onCreate injects dependencies, which must set the
 * presenter, then initialises the presenter from saved state, or from the arguments when nothing
 * was saved. onViewCreated wraps the inflated layout in a subclass view holder, updates navigation
 * if the activity supports it and attaches the presenter's view; onDestroyView releases the
 * presenter and drops the holder. Back presses go to child fragments, and activity services are
 * reached by casting the host activity.
 */
package com.jalnenix.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnenix.common.activity.AppFragmentManager;
import com.jalnenix.common.activity.InputManager;
import com.jalnenix.common.activity.NavigationManager;
import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

import java.util.Set;

import javax.inject.Inject;

public abstract class BaseFragment<ViewHolderType extends BaseFragment.ViewHolder, ViewType extends BaseView, PresenterType extends BasePresenter<ViewType>> extends Fragment implements BackPressable, NamedFragment {

    /**
     * Set through setPresenter, normally during inject(); getPresenter throws while it is still
     * null.
     */
    @Nullable private PresenterType presenter;
    @Nullable private ViewHolderType viewHolder;

    @NonNull
    public PresenterType getPresenter() throws IllegalStateException {
        if (presenter == null) throw new IllegalStateException("Presenter is not injected, generally it means that you forgot inject it");
        return presenter;
    }

    @Inject
    public void setPresenter(@NonNull PresenterType presenter) {
        this.presenter = presenter;
    }

    @LayoutRes
    protected abstract int getContentViewRes();

    @Nullable
    protected final ViewHolderType getViewHolder() {
        return viewHolder;
    }

    @NonNull
    protected AppFragmentManager getAppFragmentManager() throws IllegalStateException {
        FragmentActivity activity = getActivity();
        // The host activity itself must implement the interface; the check also fails while the
        // fragment is detached and getActivity returns null.
        if (!(activity instanceof AppFragmentManager)) throw new IllegalStateException("Fragment's activity doesn't implement AppFragmentManager interface");
        return (AppFragmentManager) activity;
    }

    @Nullable
    protected NavigationManager getNavigationManager() {
        FragmentActivity activity = getActivity();
        // Returns null instead of throwing, so the host activity does not have to provide
        // navigation.
        return activity instanceof NavigationManager ? (NavigationManager) activity : null;
    }

    @NonNull
    protected InputManager getInputManager() throws IllegalStateException {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof InputManager)) throw new IllegalStateException("Fragment's activity doesn't implement InputManager interface");
        return (InputManager) activity;
    }

    protected abstract void inject();
    @NonNull protected abstract ViewType getViewForPresenter();
    @NonNull protected abstract ViewHolderType onCreateViewHolder(@NonNull View view, @Nullable Bundle savedInstanceState);

    /**
     * Called from onViewCreated only when the activity implements NavigationManager.
     */
    protected void updateNavigation(@NonNull NavigationManager navigationManager) throws IllegalStateException {
        // do nothing by default
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject() must come first, because getPresenter throws until the presenter has been set.
        inject();
        savedInstanceState = checkState(savedInstanceState);
        initPresenter(savedInstanceState);
    }

    /**
     * Presenter initialization is done in onCreate(..) call
     *
     * If savedInstanceState is null or contains only 1 object (which is mapped by the
     * "androidx.lifecycle.BundlableSavedStateRegistry.key" key) there is no saved presenter state,
     * so the fragment arguments are used instead
     */
    private Bundle checkState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return getArguments();

        Set<String> keys = savedInstanceState.keySet();
        // Example: keys {registry key} yields the arguments; keys {registry key, one presenter
        // entry} has size 2, so the saved bundle is returned unchanged.
        if (keys.size() == 1 && keys.contains("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            return getArguments();
        }

        return savedInstanceState;
    }

    protected void initPresenter(@Nullable Bundle savedInstanceState) {
        getPresenter().initPresenter(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created first so that updateNavigation and getViewForPresenter can already read a
        // non-null getViewHolder().
        viewHolder = onCreateViewHolder(view, savedInstanceState);
        if (getNavigationManager() != null)
        {
            updateNavigation(getNavigationManager());
        }
        // As in onCreate, a saved bundle holding only the registry key falls back to the
        // arguments.
        initPresenterView(checkState(savedInstanceState));
    }

    protected void initPresenterView(@Nullable Bundle savedInstanceState) {
        getPresenter().initView(getViewForPresenter(), savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same bundle that checkState later returns once it holds
        // more than the registry key.
        if (outState != null) getPresenter().onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with initView in onViewCreated; the presenter field outlives the view and gets a
        // new view if one is created again.
        getPresenter().release();

        if (viewHolder != null) viewHolder.onDestroy();
        viewHolder = null;
    }

    @Override
    public boolean onBackPressed() {
        // Children are asked in the child manager's order; the first that returns true stops the
        // loop, and if none does the result is false.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BackPressable) {
                if (((BackPressable) fragment).onBackPressed()) return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * Subclasses wrap the inflated view here; onDestroy runs from onDestroyView.
     */
    public abstract static class ViewHolder {

        protected void onDestroy() {}

    }

}
