/*
 * Dagger module built around the FcbApplication instance passed in when the graph is created. It
 * provides that application, its Resources, a deeplink manager built on the graph's Jackson
 * ObjectMapper, and the tracking object, each marked singleton.
 */
package com.jalnenix.fcb.di.application;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.notifications.DeeplinkManager;
import com.jalnenix.fcb.notifications.FcbDeeplinkManager;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    @NonNull
    private final FcbApplication application;

    /**
     * The application object must be handed in here; the module cannot create it.
     */
    public ApplicationModule(@NonNull FcbApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @NonNull
    public FcbApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    @NonNull
    public Resources provideResources() {
        return application.getResources();
    }

    @Provides
    @Singleton
    @NonNull
    public DeeplinkManager provideDeeplinkManager(ObjectMapper mapper) {
        // The mapper comes from elsewhere in the graph and is shared with the manager, not copied.
        return new FcbDeeplinkManager(mapper);
    }

    @Provides
    @Singleton
    @NonNull
    public FcbTracking provideFcbTracking(@NonNull FcbApplication application, @NonNull UserSettings userSettings) {
        // The application here comes from the graph, which resolves it through provideApplication,
        // so it is the same object as the field.
        return new FcbTracking(application, userSettings);
    }

}
