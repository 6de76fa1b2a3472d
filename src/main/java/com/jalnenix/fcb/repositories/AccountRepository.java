/*
 * Loads the SSO account for a ticket and service URL as an Rx Single.
 */
package com.jalnenix.fcb.repositories;

import com.jalnenix.fcb.model.backend.sso.AccountResponse;

import rx.Single;

public interface AccountRepository {

    Single<AccountResponse> getAccount(String ticket, String serviceUrl);

}
