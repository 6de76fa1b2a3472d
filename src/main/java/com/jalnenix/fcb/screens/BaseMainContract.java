/*
 * Defines the contract between the main activity's view and its presenter. It holds the bundle
 * keys, a view type with no members of its own, and the presenter's lifecycle, advertisement,
 * call-to-action, URL and video calls. It also holds the sidebar navigation calls.
 */
package com.jalnenix.fcb.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.router.FlavorRouter;
import com.jalnenix.fcb.screens.common.NavigationPresenter;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

public interface BaseMainContract {
    /**
     * Interface fields are implicitly public static final. Each key string equals its constant's
     * name, except FRAGMENTS_BUNDLE_ARG.
     */
    String DEEPLINK_KEY = "DEEPLINK_KEY";
    String FRAGMENT_CLASS_ARG = "FRAGMENT_CLASS_ARG";
    String FRAGMENTS_BUNDLE_ARG = "FRAGMENTS_BUNDLE";

    interface BaseMainView extends BaseView {
    }

    /**
     * Combines navigation typed to FlavorMainView and FlavorRouter with the flavor sidebar
     * navigation, so one presenter serves both.
     */
    interface BaseMainPresenter extends NavigationPresenter<FlavorMainContract.FlavorMainView, FlavorRouter>, FlavorMainContract.SidebarNavigationPresenter {
        void initPresenter(@Nullable Bundle savedInstanceState);

        void handleAdvertisement(@NonNull AdvertisementItem advertisement);

        void handleCta(@Nullable CtaItem action, boolean skipEmptyActions);

        void handleCtaWebUrl(@NonNull String expirePath, boolean openInExternalIfNoFragment);

        void handleBannerUrl(@NonNull String bannerUrl);

        void setAppServices(BootstrapMenu bootstrapMenuItem);

        void onSaveInstanceState(@NonNull Bundle out);

        /**
         * Takes the same saved state as initPresenter, and both accept null.
         */
        void initView(@NonNull FlavorMainContract.FlavorMainView view, @Nullable Bundle savedInstanceState);

        void release();

        void playVideo(@NonNull BootstrapKaltura videoSource, @NonNull Context context, @NonNull VideoMetadata metadata);
    }

    interface BaseSidebarNavigationPresenter {
        boolean processMenuItem(@Nullable String menuItem, boolean isPush);

        boolean shouldBeTint(@IdRes int fragmentId);

        void executeNavigation();
    }
}
