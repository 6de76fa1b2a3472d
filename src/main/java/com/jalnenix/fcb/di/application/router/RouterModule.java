/*
 * Holds the activity, container ids, bootstrap data, menu, localization, locale and environment
 * that a router needs, and turns them into a DefaultFlavorRouter when the router binding is
 * requested. The two-argument constructor fills everything except the activity and container with
 * dummy or default values; the full constructor takes every value from the caller.
 */
package com.jalnenix.fcb.di.application.router;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.di.application.ApplicationScopeRouter;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MenuModule;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.router.DefaultFlavorRouter;
import com.jalnenix.fcb.router.FlavorRouter;
import com.jalnenix.fcb.settings.DefaultUserSettings;

import dagger.Provides;

/**
 * <p>
 * Defines dependencies related to router
 * including the global router instance
 * </p>
 */
@dagger.Module
public class RouterModule {

    @NonNull
    private final FragmentActivity activity;

    @IdRes
    private final int fragmentContainerId;

    /**
     * With the two-argument constructor this equals fragmentContainerId, so the no-connection view
     * uses the main fragment container.
     */
    @IdRes
    private final int noConnectionContainerId;

    /**
     * This dummy default and the ones below stay in place only with the two-argument constructor;
     * the full constructor overwrites each of them.
     */
    @NonNull
    private Bootstrap bootstrap = BootstrapModule.DUMMY_BOOTSTRAP;

    /**
     * Package-private, unlike the private fields beside it, so classes in this package can reach
     * it; a change made before provideFcbRouter runs is passed into the router.
     */
    @NonNull
    BootstrapMenu menu = MenuModule.DUMMY_MENU;

    @NonNull
    private Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

    @NonNull
    private Locale locale = DefaultUserSettings.DEFAULT_GERMAN_LOCALE;

    @NonNull
    private final FcbBootstrapUrls currentEnvironment;

    public RouterModule(@NonNull final FragmentActivity activity, @IdRes final int fragmentContainerId) {
        this.activity = activity;
        this.fragmentContainerId = fragmentContainerId;
        this.noConnectionContainerId = fragmentContainerId;
        // The two-argument constructor always targets the production environment.
        this.currentEnvironment = FcbBootstrapUrls.PRODUCTION;
    }

    public RouterModule(@NonNull final FragmentActivity activity,
                        @IdRes final int fragmentContainerId, @IdRes final int noConnectivityActivityId,
                        @NonNull final Bootstrap bootstrap,
                        @NonNull final BootstrapMenu menu,
                        @NonNull final FcbBootstrapUrls environment,
                        @NonNull final Localization localization,
                        @NonNull final Locale locale) {
        this.activity = activity;
        this.fragmentContainerId = fragmentContainerId;
        // The caller's noConnectivityActivityId is stored as the no-connection container id that
        // the router receives.
        this.noConnectionContainerId = noConnectivityActivityId;
        this.bootstrap = bootstrap;
        this.menu = menu;
        this.localization = localization;
        this.locale = locale;
        this.currentEnvironment = environment;
    }

    /**
     * Instantiates and provides the default flavor router implementation
     *
     * @return The instantiated router
     */
    @Provides
    @ApplicationScopeRouter
    public FlavorRouter provideFcbRouter() {
        // Each call creates a new DefaultFlavorRouter from the current field values; the
        // environment is passed last, although it is the sixth parameter of the full constructor.
        return new DefaultFlavorRouter(this.activity,
                this.fragmentContainerId,
                this.noConnectionContainerId,
                this.bootstrap,
                this.menu,
                this.localization,
                this.locale,
                this.currentEnvironment);
    }
}
