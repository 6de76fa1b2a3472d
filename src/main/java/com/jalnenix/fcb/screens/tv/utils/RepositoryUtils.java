/*
 * Builds a DefaultFlavorDahoamRepository for a screen from a bootstrap, locale and localization,
 * taking the API client and retry handler from the application's dependency components, which it
 * reaches through the given context. The feeds passed on come from the same bootstrap, so the
 * repository always gets a matching pair.
 */
package com.jalnenix.fcb.screens.tv.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.DefaultFlavorDahoamRepository;

public class RepositoryUtils {

    @NonNull
    public static DefaultFlavorDahoamRepository prepareRepository(@NonNull final Context context, @NonNull final Bootstrap bootstrap,
                                                                  @NonNull final Locale locale,
                                                                  @NonNull final Localization localization) {

        final FlavorBootstrapFeeds feeds = bootstrap.getFeeds();
        // Both dependencies are looked up on each call rather than cached, so each repository gets
        // whatever the components hold at that moment.
        final DahoamApi dahoamApi = FcbApplication.Companion.get(context).getBootstrapConfiguredComponent().getDahoamApi();
        final RetryHandler retryHandler = FcbApplication.Companion.get(context).getConnectionComponent().getRetryHandler();

        return new DefaultFlavorDahoamRepository(context, dahoamApi, bootstrap, feeds, retryHandler, locale, localization);
    }
}
