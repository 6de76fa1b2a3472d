/*
 * Sends a newsletter subscription as a PUT to a caller-built URL; the Completable reports only
 * success or failure.
 */
package com.jalnenix.fcb.api;

import androidx.annotation.NonNull;

import retrofit2.http.PUT;
import retrofit2.http.Url;

import rx.Completable;

public interface SubscriptionApi
{
    public static final String EMAIL_ADDRESS_QUERY_PARAM = "{email_address}";
    public static final String IP_ADDRESS_QUERY_PARAM = "{ip_address}";

    @PUT
    Completable subscribeEmailForNewsletter(@Url @NonNull String url);
}
