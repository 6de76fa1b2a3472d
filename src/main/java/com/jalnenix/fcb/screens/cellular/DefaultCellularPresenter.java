/*
 * Keeps the cellular data switch in step with the user's cellular setting. The switch means less
 * data, so the presenter inverts the stored flag in both directions: initView shows the negation
 * of isUseCellularData, and onChangeState stores the negation of changedState. Opening the screen
 * also sends a page-view tracking event.
 */
package com.jalnenix.fcb.screens.cellular;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;

public class DefaultCellularPresenter extends BaseFcbSponsoredPresenter<CellularContract.CellularView>
        implements CellularContract.CellularPresenter {

    public DefaultCellularPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                    @Nullable BootstrapSponsorItem sponsorItem,
                                    @NonNull UserSettings userSettings,
                                    @NonNull FcbTracking fcbTracking) {
        super(mainPresenter, sponsorItem, fcbTracking);
        this.userSettings = userSettings;
    }

    /**
     * The view initialises before the base presenter sets it up, and the switch state is set only
     * after both.
     */
    @Override public void initView(@NonNull CellularContract.CellularView view, @Nullable Bundle savedInstanceState) {
        view.init();
        super.initView(view, savedInstanceState);
        // Example: with cellular data allowed, true is stored, so the switch starts unchecked.
        view.updateState(!userSettings.isUseCellularData());
        TrackingKt.track(new TrackingEvent.PageView(new TrackingEnvironment(FcbApplication.Instance.getApplicationContext(),
                Tracking.PageName.MobileUsage.INSTANCE,
                Tracking.SitemapName.Other.INSTANCE,
                ContentId.Companion.getEmpty(),
                Tracking.PageType.Settings,
                Tracking.Channel.DradaTec
        ), Collections.EMPTY_LIST));
    }

    /**
     * Nothing is saved, because initView rereads the switch state from UserSettings each time.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override public void onChangeState(boolean changedState) {
        // Checking the switch calls this with true, which stores false, so cellular data use is
        // turned off.
        userSettings.setUseCellularData(!changedState);
    }


    @NonNull private final UserSettings userSettings;
}
