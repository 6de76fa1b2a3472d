/*
 * Drives the sponsored settings screen without keeping state of its own. It hands the main
 * presenter, sponsor item and tracking to BaseFcbSponsoredPresenter. After base setup it asks the
 * view to init, records a Notifications page view when the fragment requests one, and opens the
 * app-rate happy dialog for feedback.
 */
package com.jalnenix.fcb.screens.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;

public class StubSettingsPresenter extends BaseFcbSponsoredPresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {

    public StubSettingsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                 @Nullable BootstrapSponsorItem sponsorItem,
                                 @NonNull FcbTracking fcbTracking) {
        super(mainPresenter, sponsorItem, fcbTracking);
    }

    @Override
    public void initView(@NonNull SettingsContract.SettingsView view, @Nullable Bundle savedInstanceState) {
        // Base setup runs before view.init here, the reverse of PrivacySettingsPresenter.initView.
        super.initView(view, savedInstanceState);
        view.init();
    }

    /**
     * Nothing is saved, so a recreated screen starts again from its defaults.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void trackSettings() {
        // The page view carries an empty content id and an empty parameter list; the context comes
        // from the static FcbApplication instance, so tracking doesn't need an attached view.
        TrackingKt.track(new TrackingEvent.PageView(
                new TrackingEnvironment(
                        FcbApplication.Instance.getApplicationContext(),
                        Tracking.PageName.Notifications.INSTANCE,
                        Tracking.SitemapName.Other.INSTANCE,
                        ContentId.Companion.getEmpty(),
                        Tracking.PageType.Settings,
                        Tracking.Channel.DradaTec
                ), Collections.emptyList()));
    }

    @Override
    public void showFeedback() {
        // The dialog is reached through the base presenter's app-rate presenter, not through the
        // view.
        getAppRatePresenter().showHappyDialog();
    }
}
