/*
 * Contract pairing the sponsored-screen view, which loads, shows and hides the toolbar sponsor
 * image, with a presenter that adds an SSO click handler to the usual lifecycle calls.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;

public interface BaseFcbSponsoredScreenContract extends BaseView {
    interface View extends BaseFcbScreenContract.BaseToolbarScreenView {

        void updateSponsoredInfo(@NonNull BootstrapSponsorItem sponsorInfo);

        void showPresentedBy();

        void hidePresentedBy();
    }

    /**
     * The lifecycle methods are redeclared here so a presenter of any view type T exposes them
     * through this contract.
     */
    interface Presenter<T extends View> extends FcbPresenter<T> {

        void onSSOClicked();

        @Override
        void initPresenter(@Nullable Bundle savedInstanceState);

        @Override
        void initView(@NonNull T view, @Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void release();
    }
}
