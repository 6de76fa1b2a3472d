/*
 * Builds the app's GoogleAnalytics client from the application context, fixed build labels, the
 * device's SDK level and the default locale's language.
 */
package com.jalnenix.fcb.di.application.analytics;

import android.os.Build;

import com.syremex.analytics.google.GoogleAnalytics;
import com.jalnenix.fcb.FcbApplication;

import java.util.Locale;

public class AnalyticsModule {

    public GoogleAnalytics provideFcbGoogleAnalytics(FcbApplication application) {
        // Numbers go in as strings, and the language is read once here, so this instance does not
        // follow later locale changes.
        return new GoogleAnalytics(
                application.getApplicationContext(),
                "prod",
                String.valueOf(Build.VERSION.SDK_INT),
                "1.7.4",
                String.valueOf(1181),
                Locale.getDefault().getLanguage(),
                "fcb_app"
        );
    }
}
