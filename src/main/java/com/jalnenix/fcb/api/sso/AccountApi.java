/*
 * Retrofit GET call that sends the service and loginTicket values as query parameters and yields
 * an AccountResponse.
 */
package com.jalnenix.fcb.api.sso;

import com.jalnenix.fcb.model.backend.sso.AccountResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Single;

public interface AccountApi {

    @GET
    Single<AccountResponse> getAccount(@Url String path, @Query("service") String service, @Query("ticket") String loginTicket);
}
