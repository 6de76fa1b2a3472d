/*
 * Shows the privacy settings screen, whose one control is a switch that opts the device into or
 * out of Batch push messaging. All behaviour sits in the ViewHolder constructor. It finds the
 * views, sets the switch from a stored boolean preference and makes a tap on the row toggle the
 * switch. It answers each switch change by calling Batch and saving the new state, and fills the
 * texts from localization. The fragment itself only supplies the layout, title and injection, and
 * acts as its own presenter view.
 */
package com.jalnenix.fcb.screens.settings.privacy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.batch.android.Batch;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.notifications.NotificationHelper;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.utils.helper.PrefsHelper;
import com.jalnenix.fcb.views.LocalizedTextView;

public class PrivacySettingsFragment
        extends BaseMainFragment<PrivacySettingsFragment.ViewHolder, PrivacySettingsContract.View, PrivacySettingsContract.Presenter>
        implements PrivacySettingsContract.View {
    /**
     * Preference key for the stored opt-in flag; when no value is stored, it reads as true.
     */
    @NonNull
    public static final String ARG_BATCH_OPTIN = "ARG_BATCH_OPTIN";

    public static PrivacySettingsFragment newInstance() {
        return new PrivacySettingsFragment();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    /**
     * Adds nothing beyond super; PrivacySettingsPresenter.initView calls it before its own base
     * setup.
     */
    @Override
    public void init() {
        super.init();
    }

    @Nullable
    @Override
    protected String getTitle() {
        // Looked up through the injected localization, so injection must have run before the title
        // is requested.
        return localization.getValue(R.string.privacy_settings_key);
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_privacy_settings;
    }

    @NonNull
    @Override
    protected PrivacySettingsContract.View getViewForPresenter() {
        return this;
    }

    /**
     * Built by onCreateViewHolder; its constructor does all the binding and wiring for this
     * screen.
     */
    public class ViewHolder extends BaseMainFragment.ViewHolder {

        @NonNull
        ViewGroup batchItem;
        @NonNull
        SwitchCompat switchy;
        @NonNull
        LocalizedTextView improvementTitle;
        @NonNull
        LocalizedTextView settingTitle;
        @NonNull
        LocalizedTextView description;

        protected ViewHolder(@NonNull View view) {
            super(view);

            batchItem = view.findViewById(R.id.containerBatch);
            switchy = view.findViewById(R.id.switchy);
            improvementTitle = view.findViewById(R.id.tvProductImprovement);
            settingTitle = view.findViewById(R.id.titleBatch);
            description = view.findViewById(R.id.descriptionBatch);

            // The default of true means a fresh install shows the switch on. setChecked runs
            // before the listener is attached, so restoring the state neither calls Batch nor
            // rewrites the preference.
            boolean isChecked = PrefsHelper.INSTANCE.getPrefBoolean(getContext(), ARG_BATCH_OPTIN, true);

            switchy.setChecked(isChecked);

            // A tap anywhere on the row flips the switch, which then fires the change listener
            // below like a direct tap.
            batchItem.setOnClickListener(v -> {
                switchy.toggle();
            });

            // On opt-in, Batch is enabled first, then the profile is identified by installation id
            // and the notification permission is checked against the host activity. The choice is
            // saved last; requireActivity throws if the fragment is detached when the switch
            // changes.
            switchy.setOnCheckedChangeListener((v, isChecked1) -> {
                if (isChecked1) {
                    Batch.optIn(getContext());
                    Batch.Profile.identify(Batch.User.getInstallationID());
                    NotificationHelper.INSTANCE.checkPushNotificationPermission(requireActivity());
                    PrefsHelper.INSTANCE.setPrefBoolean(getContext(), ARG_BATCH_OPTIN, isChecked1);
                    return;
                }

                // Opt-out clears the profile identity before disabling Batch, then stores false.
                Batch.Profile.identify(null);
                Batch.optOut(getContext());
                PrefsHelper.INSTANCE.setPrefBoolean(getContext(), ARG_BATCH_OPTIN, isChecked1);
            });

            // Texts are set while the holder is built, so localization must already be injected at
            // that point.
            improvementTitle.setText(localization.getValue(R.string.privacy_improvement_key));
            settingTitle.setText(localization.getValue(R.string.privacy_batch_key));
            description.setText(localization.getValue(R.string.privacy_description_key));
        }

    }

}
