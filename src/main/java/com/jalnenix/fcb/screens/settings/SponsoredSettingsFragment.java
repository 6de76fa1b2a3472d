/*
 * Shows the notifications settings screen as a sponsored fragment, acting as its own SettingsView
 * for the presenter. It supplies the title, the layout fragment_sponsored_settings, a plain
 * ViewHolder and activity-component injection. StubSettingsPresenter.initView calls back into
 * init, which shows the presented-by sponsor after base setup.
 */
package com.jalnenix.fcb.screens.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment;

public class SponsoredSettingsFragment
        extends BaseFcbSponsoredFragment<SponsoredSettingsFragment.ViewHolder, SettingsContract.SettingsView, SettingsContract.SettingsPresenter>
        implements SettingsContract.SettingsView {


    public static SponsoredSettingsFragment newInstance() {
        return new SponsoredSettingsFragment();
    }

    @Nullable
    @Override
    protected String getTitle() {
        // The title comes from Android string resources, unlike PrivacySettingsFragment, which
        // looks its title up in localization.
        return getString(R.string.notifications_settings_key);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return new SponsoredSettingsFragment.ViewHolder(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Super runs first so the view exists before tracking; the page view is sent each time the
        // view is created, not once per fragment.
        getPresenter().trackSettings();
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    public void init() {
        super.init();
        showPresentedBy();
    }

    /**
     * Forwards to the presenter; with StubSettingsPresenter this opens the app-rate happy dialog.
     */
    public void openFeedback() {
        getPresenter().showFeedback();
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_sponsored_settings;
    }

    @NonNull
    @Override
    protected SettingsContract.SettingsView getViewForPresenter() {
        return this;
    }

    /**
     * Adds no views to the base holder; the screen needs nothing beyond what
     * BaseFcbSponsoredFragment.ViewHolder binds.
     */
    protected class ViewHolder extends BaseFcbSponsoredFragment.ViewHolder {


        protected ViewHolder(@NonNull View view) {
            super(view);
        }

    }
}
