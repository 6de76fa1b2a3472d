/*
 * Drives main-screen navigation through a FlavorRouter. initPresenter restores the last fragment,
 * its args and a deep link from saved state, and each router change, including the one in
 * initView, re-shows that fragment, opens home and then the deep link, or opens home. Menu taps
 * record tags in processMenuItem, and executeNavigation passes the selection to the
 * NavigationDelegate; the static DefaultUserSettings.IS_DEEPLINK flag lets a pending deep link
 * suppress one navigation. CTA, ad, banner and video requests need a router, and offline video
 * waits on RetryHandler until release clears it.
 */
package com.jalnenix.fcb.screens;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.mvp.SimplePresenter;
import com.jalnenix.common.mvp.ViewNotProvidedException;
import com.jalnenix.compose.matchdetail.webradio.StartBehavior;
import com.jalnenix.fcb.BuildConfig;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.bootstrap.MenuId;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.notifications.DeeplinkManager;
import com.jalnenix.fcb.router.FcbRouter;
import com.jalnenix.fcb.router.FlavorRouter;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.helper.Helpers;
import com.jalnenix.fcb.web.DeeplinkSupportChecker;

import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs;
import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import de.dradatec.miasanmia.tools.ContentId;

import rx.Subscription;

import timber.log.Timber;

public abstract class BaseMainPresenter extends SimplePresenter<FlavorMainContract.FlavorMainView> implements BaseMainContract.BaseMainPresenter {

    /**
     * Bundle keys written by onSaveInstanceState; initPresenter reads the first two back directly.
     */
    private static final String FRAGMENT_CLASS_ARG  = "FRAGMENT_CLASS_ARG";
    private static final String FRAGMENTS_BUNDLE    = "FRAGMENTS_BUNDLE";
    private static final String DEEPLINK_KEY        = "DEEPLINK_KEY";

    private final @NonNull Bootstrap bootstrap;
    private final @NonNull Locale currentLocale;
    private final @NonNull Localization localization;
    private final @NonNull UserSettings userSettings;
    /**
     * Performs the actual screen change for the selected menu tag in executeNavigation.
     */
    private @NonNull NavigationDelegate navigationDelegate;

    /**
     * playVideo registers this presenter here while it is offline, and each retry attempt from it
     * re-runs playVideo.
     */
    private final @NonNull RetryHandler retryHandler;

    @Override
    public @Nullable FlavorRouter getRouter()
    {
        return router;
    }

    /**
     * Every router change, null included, runs onRouterChanged at once, so setting a router can
     * open a screen.
     */
    @Override
    public void setRouter(@Nullable FlavorRouter router)
    {
        this.router = router;
        onRouterChanged(router);
    }

    /**
     * Null before a router is set and after release; every routing method checks it first through
     * checkRouterAvailability.
     */
    protected @Nullable FlavorRouter router;
    /**
     * fragmentName, fragmentArgs and deepLink are filled only from saved state in initPresenter,
     * and they choose the first screen in onRouterChanged.
     */
    protected @Nullable String fragmentName;
    protected @Nullable Bundle fragmentArgs;
    protected @Nullable Uri deepLink;
    /**
     * Kept so that onRouterChanged can hand it to routers set after setAppServices ran.
     */
    protected @Nullable BootstrapMenu myDradaTecMenu;

    private final @NonNull DeeplinkManager deeplinkManager;

    private final @NonNull DeeplinkSupportChecker deeplinkSupportChecker;

    /**
     * Holds at most one live subscription to retry attempts; playVideo replaces it and release
     * ends it.
     */
    private @Nullable Subscription retrySubscription;

    public BaseMainPresenter(@NonNull Bootstrap bootstrap, @NonNull Locale currentLocale,
                             @NonNull Localization localization, @NonNull UserSettings userSettings,
                             @NonNull NavigationDelegate navigationDelegate, @NonNull RetryHandler retryHandler,
                             @NonNull DeeplinkManager deeplinkManager)
    {
        this.bootstrap = bootstrap;
        this.currentLocale = currentLocale;
        this.localization = localization;
        this.userSettings = userSettings;
        this.navigationDelegate = navigationDelegate;
        this.retryHandler = retryHandler;
        this.deeplinkManager = deeplinkManager;
        // Recognises URLs the app handles itself as deep links; it is built from a fixed string
        // and the build's deeplink host list.
        deeplinkSupportChecker =
                new DeeplinkSupportChecker("dradatec", BuildConfig.DEEPLINK_HOSTS);
    }

    /**
     * On a fresh start all three fields stay null, so onRouterChanged falls through to the home
     * screen.
     */
    @Override
    public void initPresenter(@Nullable Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            fragmentName = savedInstanceState.getString(FRAGMENT_CLASS_ARG);
            fragmentArgs = savedInstanceState.getBundle(FRAGMENTS_BUNDLE);

            deepLink = deeplinkManager.getDeeplink(savedInstanceState);
        }
    }

    @Override
    public void initView(@NonNull FlavorMainContract.FlavorMainView view, @Nullable Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);

        // Re-applies the router already held so its first screen is set up once a view exists;
        // with no router this only logs a warning.
        setRouter(router);
    }

    public void onRouterChanged(@Nullable FcbRouter router)
    {
        if (router == null)
        {
            Timber.w("Null router has been set to FlavorMainPresenter.");
            return;
        }

        if (myDradaTecMenu != null)
        {
            router.updateAppServices(myDradaTecMenu);
        }

        //Check if router has fragment, than we don't need to call next methods
        if (!router.hasFragment())
        {
            // A saved fragment wins over a saved deep link, and neither is replayed when the
            // router already shows a fragment.
            if (fragmentName != null)
            {
                // With no saved args both flags are false; with args that lack the keys the screen
                // counts as root but not home.
                boolean isRootScreen = fragmentArgs != null && fragmentArgs.getBoolean("IS_ROOT_SCREEN_ARG", true);
                boolean isHomeScreen = fragmentArgs != null && fragmentArgs.getBoolean("IS_HOME_SCREEN_ARG", false);

                router.setFragment(fragmentName, fragmentArgs, isRootScreen, isHomeScreen);
            }
            else if (deepLink != null)
            {
                // Home is shown first so the deep-link screen opens above it; IS_DEEPLINK then
                // makes the next executeNavigation skip navigating and clear the flag.
                router.showHomeScreen();
                DefaultUserSettings.IS_DEEPLINK = true;
                router.processDeeplink(deepLink);
            }
            else
            {
                router.showHomeScreen();
            }
        }
    }

    /**
     * Tag treated as the screen now shown; it starts as "none", so the first selection differs
     * from it.
     */
    private @Nullable String currentMenuItemTag = "none";

    /**
     * Last tag picked in processMenuItem while a view was attached; executeNavigation navigates to
     * it.
     */
    private @Nullable String selectedMenuItemTag = "none";

    /**
     * Returns whether the tapped item may stay checked, which is true only for the home tag; a
     * non-home tag is still recorded but returns false.
     */
    @Override
    public boolean processMenuItem(@Nullable String tag, boolean shouldExecute)
    {
        if (shouldExecute)
        {
            // With shouldExecute both tags become equal here, so a following executeNavigation
            // does nothing unless fragments are overlaid.
            currentMenuItemTag = tag;
        }

        // if there is no View or view has been released, that is ok, we just skip setting
        // selectedMenuItemTag cause it is not necessary in this case.
        try
        {
            MvpHelper.checkViewProvided(view);

            selectedMenuItemTag = tag;
        }
        catch (ViewNotProvidedException e)
        {
        }

        return checkSelectable(tag);
    }

    @Override
    public void executeNavigation()
    {
        // Navigates when the current tag is null, differs from the selection, or the router has
        // overlaid fragments, but not while a deep link is pending.
        if (getRouter() != null && ((currentMenuItemTag == null || !currentMenuItemTag.equals(selectedMenuItemTag)
                || getRouter().hasOverlaidFragments())) && !DefaultUserSettings.IS_DEEPLINK)
        {
            navigationDelegate.navigate(getRouter(), selectedMenuItemTag);

            // Only home becomes current. For example, with current "home" another tag navigates
            // and then resets the selection to "home", so picking that tag again navigates again.
            if (checkSelectable(selectedMenuItemTag))
            {
                currentMenuItemTag = selectedMenuItemTag;
            }
            else
            {
                selectedMenuItemTag = currentMenuItemTag;
            }
            return;
        }

        // Reached whenever no navigation happened, so a skipped call clears a pending deep link,
        // and so does a call that found nothing to change.
        DefaultUserSettings.IS_DEEPLINK = false;
    }

    /**
     * With cellular data allowed the player opens at once. Otherwise Wi‑Fi plays, any other
     * network type asks through a dialog, and no network waits for retry attempts that call this
     * method again; a missing ConnectivityManager does nothing.
     */
    @Override
    public void playVideo(@NonNull BootstrapKaltura bootstrapKaltura, @NonNull Context context, @NonNull VideoMetadata metadata)
    {
        if (!checkRouterAvailability())
        {
            return;
        }

        if (userSettings.isUseCellularData())
        {
            router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, metadata);
        }
        else
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null)
            {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                if (networkInfo != null)
                {
                    // A network exists now, so this presenter stops waiting for retries.
                    retryHandler.removeRetryingObject(this);

                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    {
                        router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, metadata);
                    }
                    else
                    {
                        showVideoCellularAlert(bootstrapKaltura, context, localization, metadata);
                    }
                }
                else
                {
                    retryHandler.addRetryingObject(this);

                    // Dropping the earlier subscription keeps repeated offline attempts from
                    // stacking replays of playVideo; retry errors are ignored.
                    if (retrySubscription != null && !retrySubscription.isUnsubscribed())
                    {
                        retrySubscription.unsubscribe();
                    }

                    retrySubscription = retryHandler.observeRetryAttempts().subscribe(connectionRetryAttempt -> {
                                playVideo(bootstrapKaltura, context, metadata);
                            },
                            throwable -> {
                            });
                }
            }
        }
    }

    private void showVideoCellularAlert(@NonNull BootstrapKaltura bootstrapKaltura, @NonNull Context context,
                                        @NonNull Localization localization, @NonNull VideoMetadata metadata)
    {
        if (!checkRouterAvailability())
        {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(localization.getValue(R.string.video_cellular_alert_message_key))
                .setPositiveButton(localization.getValue(R.string.yes_key),
                                   (dialog1, which) -> router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, metadata))
                .setNegativeButton(localization.getValue(R.string.no_key),
                                   (dialog, which) -> dialog.dismiss())
                .create();
        // Only a tap outside the dialog is kept from dismissing it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * A CTA with both content type and uuid opens the matching native screen; if either is
     * missing, its URL goes through handleCtaWebUrl with the caller's external flag.
     */
    @Override
    public void handleCta(@Nullable CtaItem item, boolean openURLInExternalApp)
    {
        if (item == null)
        {
            Timber.w(new IllegalArgumentException(), "Incorrect CTA: CTA is null");
            return;
        }

        if (!checkRouterAvailability())
        {
            return;
        }

        if (TextUtils.isEmpty(item.getContentType()) || TextUtils.isEmpty(item.getUuid()))
        {
            if (!TextUtils.isEmpty(item.getCtaURL()))
            {
                handleCtaWebUrl(item.getCtaURL(), openURLInExternalApp);
            }
            else
            {
                Timber.w("Incorrect CTA: no url, no type or uuid.");
            }
        }
        else
        {
            switch (item.getContentType())
            {
                case "ImageGalleryDocument":
                    router.showImageDetail(ImageDetailArgs.Gallery.of(item.getUuid()));
                    break;
                case "VideoDocument":
                    router.showTvVideoDetailsScreen(new ContentId(item.getUuid()), null, null);
                    break;
                case "ArticleDocument":
                    router.showArticleDetailsScreen(item.getUuid(), null);
                    break;
                case "MatchDocument":
                    router.showMatchDetailsScreen(item.getUuid(), MatchPriority.Unknown, StartBehavior.ManualInteraction);
                    break;
                default:
                    // Unknown types open the URL in the in-app web page directly, so the shop
                    // rewrite, deep-link detection and openURLInExternalApp are not applied here.
                    if (!TextUtils.isEmpty(item.getCtaURL()))
                    {
                        router.openWebPage(item.getCtaURL(), item.getCtaText(), null);
                    }
                    else
                    {
                        Timber.w("Unable to handle CTA: type %s, uuid %s. Has no url.", item.getContentType(), item.getUuid());
                    }
            }
        }
    }

    @Override
    public void handleAdvertisement(@NonNull AdvertisementItem item)
    {
        if (!checkRouterAvailability())
        {
            return;
        }

        // Ads ask for an external app, but handleCtaWebUrl still rewrites shop URLs and handles
        // supported deep links in-app.
        handleCtaWebUrl(item.getCtaUrl(), true);
    }

    @Override
    public void handleCtaWebUrl(@NonNull String url, boolean openURLInExternalApp)
    {
        if (!checkRouterAvailability())
        {
            return;
        }

        // Shop URLs get the current locale's path added by Helpers and are forced to open
        // externally.
        if (url.contains("club.example/shop/"))
        {
            url = Helpers.buildParameteredShopUrl(url, this.currentLocale.getPath());
            openURLInExternalApp = true;
        }

        final DeeplinkSupportChecker deeplinkSupportChecker = this.deeplinkSupportChecker;
        // A URL the checker supports is handled as an in-app deep link even when external opening
        // was requested.
        if (deeplinkSupportChecker.isUrlSupported(url))
        {
            router.processDeeplink(Uri.parse(url));
        }
        else if (!openURLInExternalApp)
        {
            router.openWebPage(url, null, null);
        }
        else
        {
            router.openURLInExternalApp(url);
        }
    }

    @Override
    public void handleBannerUrl(@NonNull String url)
    {
        if (!checkRouterAvailability())
        {
            return;
        }

        // Banner URLs skip the shop and deep-link checks and always leave the app.
        router.openURLInExternalApp(url);
    }

    @Override
    public void setAppServices(BootstrapMenu myDradaTecMenu)
    {
        // Stored even without a router, so onRouterChanged can apply it later.
        this.myDradaTecMenu = myDradaTecMenu;
        if (router != null)
        {
            router.updateAppServices(myDradaTecMenu);
        }
    }

    private boolean checkRouterAvailability()
    {
        // The exception is logged to record a stack trace; callers then return without doing
        // anything.
        if (router == null)
        {
            Timber.e(new IllegalStateException(), "Router shouldn't be null");
            return false;
        }

        return true;
    }

    protected boolean checkSelectable(String selectedMenuItemTag)
    {
        // Only the home menu id is selectable; null or any other tag gives false.
        return selectedMenuItemTag != null && selectedMenuItemTag.equals(MenuId.HOME.getId());
    }

    @Override
    public void release()
    {
        super.release();
        // Retry replays stop and the presenter unregisters before the router is dropped, so later
        // calls only log through checkRouterAvailability.
        if (retrySubscription != null && !retrySubscription.isUnsubscribed())
        {
            retrySubscription.unsubscribe();
        }
        retrySubscription = null;
        retryHandler.removeRetryingObject(this);
        router = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        outState.putString(FRAGMENT_CLASS_ARG, this.fragmentName);
        outState.putBundle(FRAGMENTS_BUNDLE, this.fragmentArgs);
        // initPresenter restores the deep link through DeeplinkManager rather than reading this
        // key itself.
        outState.putParcelable(DEEPLINK_KEY, deepLink);
    }

    @Override
    public boolean shouldBeTint(@IdRes int menuItemId)
    {
        // Every menu item except home is tinted.
        return menuItemId != R.id.home_menu_item;
    }
}
