/*
 * Creates a new FcbAudioServiceManager bound to the application on each call; the module itself
 * keeps no instance.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.services.FcbAudioServiceManager;

public class AudioServiceModule {

    public FcbAudioServiceManager provideDefaultAudioServiceManager(FcbApplication application) {
        return new FcbAudioServiceManager(application);
    }
}
