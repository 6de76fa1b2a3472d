/*
 * Drives the privacy screen by handing the main presenter and tracking to BaseFcbPresenter, then
 * only starting the view. initView calls view.init before base setup, and saving state does
 * nothing, because the switch's state lives in preferences written by the fragment.
 */
package com.jalnenix.fcb.screens.settings.privacy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class PrivacySettingsPresenter extends BaseFcbPresenter<PrivacySettingsContract.View> implements
        PrivacySettingsContract.Presenter {
    public PrivacySettingsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter moreMainPresenter,
                                    @NonNull FcbTracking fcbTracking) {
        super(moreMainPresenter, fcbTracking);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // do nothing
    }

    @Override
    public void initView(@NonNull PrivacySettingsContract.View view, @Nullable Bundle savedInstanceState) {
        view.init();
        super.initView(view, savedInstanceState);
    }
}
