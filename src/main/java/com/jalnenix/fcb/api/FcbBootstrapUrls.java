/*
 * Lists the production and staging environments, each with a display title, a base URL and a
 * relative bootstrap path. Every base URL ends in a slash and the path has no leading one, so the
 * two join directly.
 */
package com.jalnenix.fcb.api;

import androidx.annotation.NonNull;

public enum FcbBootstrapUrls
{
    PRODUCTION("P (Prod)", "https://club.example/", "en/api/mobile-app/bootstrap.json"),
    STAGING("Q (Staging)", "https://q.club.example/", "en/api/mobile-app/bootstrap.json");

    @NonNull private String title;
    @NonNull private String path;
    @NonNull private String baseUrl;

    /**
     * The constructor takes baseUrl before path, so each constant passes its base URL second and
     * its path third.
     */
    FcbBootstrapUrls(@NonNull String title, @NonNull String baseUrl, @NonNull String path)
    {
        this.title = title;
        this.path = path;
        this.baseUrl = baseUrl;
    }

    @NonNull
    public String getTitle()
    {
        return title;
    }

    @NonNull
    public String getBaseUrl()
    {
        return baseUrl;
    }

    @NonNull
    public String getPath()
    {
        return path;
    }
}
