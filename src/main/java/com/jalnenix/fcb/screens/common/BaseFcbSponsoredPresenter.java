/*
 * Base presenter for sponsored screens, holding the toolbar sponsor given at construction and
 * passing it to the view when the view is set up. A tap on the SSO control is routed through the
 * main presenter to the login menu entry.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.MenuId;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public abstract class BaseFcbSponsoredPresenter<T extends BaseFcbSponsoredScreenContract.View>
        extends BaseFcbPresenter<T> implements BaseFcbSponsoredScreenContract.Presenter<T> {

    /**
     * May be null when the screen has no sponsor; the view then gets no sponsor call.
     */
    @Nullable private final BootstrapSponsorItem toolbarSponsor;

    public BaseFcbSponsoredPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                     @Nullable BootstrapSponsorItem toolbarSponsor,
                                     @NonNull FcbTracking fcbTracking) {
        super(mainPresenter, fcbTracking);
        this.toolbarSponsor = toolbarSponsor;
    }

    @Override
    public abstract void onSaveInstanceState(@NonNull Bundle outState);

    @Override
    public void onSSOClicked() {
        // Goes through navigateToMenuItem, so the main presenter both handles the login entry and
        // runs the navigation.
        navigateToMenuItem(MenuId.LOGINNEW.getId());
    }

    @Override
    public void initView(@NonNull T view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Hands the toolbar sponsor to the view, which shows or hides it on its own.
        if (toolbarSponsor != null) {
            view.updateSponsoredInfo(toolbarSponsor);
        }
    }
}
