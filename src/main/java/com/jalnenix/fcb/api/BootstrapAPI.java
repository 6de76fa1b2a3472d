/*
 * Retrofit GET call that fetches a Bootstrap from a full URL as an rx Single.
 */
package com.jalnenix.fcb.api;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Single;

public interface BootstrapAPI {

    @GET
    Single<Bootstrap> getBootstrap(@Url String url);
}
