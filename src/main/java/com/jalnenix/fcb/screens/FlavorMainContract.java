/*
 * Defines this flavor's main-screen contract: the view adds happy, mail and rate popups to
 * BaseMainView, and the presenter joins BaseMainPresenter with the app-rating callbacks. Its one
 * default method switches the web radio through an FcbAudioServiceManager built on the application
 * context, and paywall checks are left to implementations, which get two callbacks.
 */
package com.jalnenix.fcb.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.services.FcbAudioServiceManager;

import de.dradatec.miasanmia.tools.ContentPaywall;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract for main flavor activity.
 */
public interface FlavorMainContract extends BaseMainContract
{
    interface FlavorMainView extends BaseMainContract.BaseMainView
    {
        void showHappyDialog();

        void showMailPopup();

        void showRatePopup();
    }

    interface SidebarNavigationPresenter extends BaseSidebarNavigationPresenter
    {
    }

    /**
     * Main presenter for this flavor; it also drives the app rating flow.
     */
    interface FlavorMainPresenter extends BaseMainPresenter, AppRatePresenter
    {
        /**
         * Pauses the radio while it plays, otherwise starts it.
         */
        default void toggleWebRadio(@NonNull Context context, @NonNull ExtendedWebRadio webRadio)
        {
            // Built anew on every call from the application context rather than from the passed
            // context.
            FcbAudioServiceManager audioServiceManager = new FcbAudioServiceManager(context.getApplicationContext());
            if (webRadio.isPlaying())
            {
                audioServiceManager.pause();
            }
            else
            {
                audioServiceManager.playRadio(webRadio.getWebRadio());
            }
        }

        /**
         * The two callbacks are given without a return value, so the outcome of the check is
         * reported only by calling one of them.
         */
        void checkPaywallPermission(@NonNull Context context, @NonNull Set<ContentPaywall> contentPaywalls,
                                    @NonNull Function0<Unit> onAccessGranted,
                                    @NonNull Function0<Unit> onAccelerateRequired);

        @Override
        void initPresenter(@Nullable Bundle savedInstanceState);

        /**
         * Redeclared with FlavorMainView so implementations receive the flavor's own view type.
         */
        @Override
        void initView(@NonNull FlavorMainView view, @Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void release();
    }

    interface AppRatePresenter
    {

        void showHappyDialog();

        void onUserIsHappy();

        void onUserIsUnhappy();

        void onSendMail();

        void onRateApp();
    }
}
