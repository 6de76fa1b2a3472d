/*
 * Loads the account from the SSO account API, using the user info path from the bootstrap SSO
 * settings. The request runs on the io scheduler and goes through the base class's error handling.
 */
package com.jalnenix.fcb.repositories;

import android.content.Context;

import com.jalnenix.fcb.api.sso.AccountApi;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.backend.sso.AccountResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapSso;

import rx.Single;
import rx.schedulers.Schedulers;

public class DefaultAccountRepository extends BaseRepository implements AccountRepository {

    private final AccountApi accountApi;
    private final BootstrapSso bootstrapSso;

    public DefaultAccountRepository(Context context,
                                    AccountApi accountApi,
                                    BootstrapSso bootstrapSso,
                                    RetryHandler retryHandler) {
        super(context, retryHandler);
        this.accountApi = accountApi;
        this.bootstrapSso = bootstrapSso;
    }

    @Override
    public Single<AccountResponse> getAccount(String ticket, String serviceUrl) {
        // When there is no API, the failure is returned as an error Single instead of thrown, so
        // callers get it in onError.
        if (accountApi != null) {
            // The API takes the service URL before the ticket, the reverse of this method's
            // parameter order.
            return accountApi.getAccount(bootstrapSso.getUserInfoPath(), serviceUrl, ticket)
                    .subscribeOn(Schedulers.io())
                    .compose(handleErrors());
        } else {
            return Single.error(new IllegalArgumentException("AccountApi is null"));
        }
    }

}
