/*
 * Builds the set-media intent step by step. The constructor fixes the target service, the action
 * and the media URL; the setters add extras that the service shows in its notification; and
 * playMedia sends the intent.
 */
package com.jalnenix.reuse.services.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class MediaInfoBuilder {

    private final Intent intent;
    private final Context context;

    protected MediaInfoBuilder(Class<?> serviceClass, Context context, @NonNull String uri) {
        this.context = context;
        this.intent = BaseAudioService.createActionIntent(serviceClass, context, BaseAudioService.ACTION_SET_MEDIA);
        intent.putExtra(BaseAudioService.EXTRA_MEDIA_URL, uri);
    }

    public MediaInfoBuilder setDescription(CharSequence description) {
        intent.putExtra(BaseAudioService.EXTRA_MEDIA_DESCRIPTION, description);
        return this;
    }

    public MediaInfoBuilder setIconUri(Uri iconUri) {
        intent.putExtra(BaseAudioService.EXTRA_MEDIA_ICON_URI, iconUri);
        return this;
    }

    public MediaInfoBuilder putExtras(@NonNull Bundle bundle) {
        // The given bundle is merged into the same intent, so its keys can overwrite earlier ones,
        // including the URL.
        intent.putExtras(bundle);
        return this;
    }

    public void playMedia() {
        context.startService(intent);
    }
}
