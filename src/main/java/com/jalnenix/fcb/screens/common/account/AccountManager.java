/*
 * Declares login-state operations: record a login with its account and token, reset it, invalidate
 * it, and query it.
 */
package com.jalnenix.fcb.screens.common.account;

import com.jalnenix.fcb.model.backend.sso.Account;

public interface AccountManager {
    void invalidateUserAuthStatus();
    void onLoginSuccess(Account account, String token);
    void resetLogin();
    boolean isLoggedIn();
}
