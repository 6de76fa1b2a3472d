/*
 * Dagger module supplying the two repositories used at this level, one for the Dahoam feeds and
 * one for the tagboard sidebars. Both methods read the retry handler from the application's
 * connection component when they build the repository instead of taking it as a parameter, so that
 * component must be available by the time either repository is requested. The Dahoam repository
 * carries @ActivityScope and is reused within that scope; the tagboard method has no scope
 * annotation, so Dagger creates a new repository on every request.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.api.TagboardApi;
import com.jalnenix.fcb.api.TagboardMiaSanMiaApi;
import com.jalnenix.fcb.api.TagboardSocialNewsApi;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.DefaultFlavorDahoamRepository;
import com.jalnenix.fcb.repositories.DefaultTagboardRepository;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.TagboardRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoriesModule {
    /**
     * The scope annotation makes Dagger keep one repository per scoped component, so the
     * construction below, and the retry handler lookup, run once per scope rather than per
     * injection.
     */
    @Provides
    @NonNull
    @ActivityScope
    public FlavorDahoamRepository provideDahoamRepository(@NonNull FcbApplication fcbApplication,
                                                   @NonNull Bootstrap bootstrap,
                                                   @NonNull FlavorBootstrapFeeds bootstrapFeeds,
                                                   @NonNull DahoamApi dahoamApi,
                                                   @NonNull Locale currentLocale,
                                                   @NonNull Localization localization) {
        // The constructor takes dahoamApi before bootstrap, unlike this method's parameter order,
        // so the arguments must be reordered here if either signature changes.
        return new DefaultFlavorDahoamRepository(fcbApplication, dahoamApi, bootstrap, bootstrapFeeds,
                fcbApplication.getConnectionComponent().getRetryHandler(), currentLocale, localization);
    }

    /**
     * The tablet sidebars' tagboards; the retry handler comes from the connection component, as above.
     */
    @Provides
    @NonNull
    public TagboardRepository provideTagboardRepository(@NonNull FcbApplication fcbApplication,
                                                        @TagboardSocialNewsApi @NonNull TagboardApi socialNewsApi,
                                                        @TagboardMiaSanMiaApi @NonNull TagboardApi miaSanMiaApi,
                                                        @Nullable @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                                        @Nullable @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl) {
        // The two TagboardApi parameters differ only by their qualifiers, so swapping the
        // annotations would swap the two feeds; both board URLs may be null and are handed on
        // unchecked.
        return new DefaultTagboardRepository(fcbApplication, socialNewsApi, miaSanMiaApi, socialPostsBoardUrl, miaSanMiaBoardUrl,
                fcbApplication.getConnectionComponent().getRetryHandler());
    }

}
