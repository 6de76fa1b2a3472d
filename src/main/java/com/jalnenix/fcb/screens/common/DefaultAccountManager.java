/*
 * Tracks whether the user is logged in by combining a stored account with a cookie check. After a
 * login, onLoginSuccess records the account and the name and value of one marker cookie in
 * UserSettings. isLoggedIn then compares that recorded value with the cookie the CookieManager
 * currently holds for the base URL. resetLogin clears the stored state and all cookies, and
 * invalidateUserAuthStatus runs it whenever the check fails.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Build;
import android.webkit.CookieManager;

import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.screens.common.account.AccountManager;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.WebUtils;

import java.util.Map;

import timber.log.Timber;

public class DefaultAccountManager implements AccountManager {
    public static final String COOKIE_NAME_REMEMBER_ME = "rememberMe";
    public static final String COOKIE_NAME_LAST_SSO = "SSO_LAST_LOGIN";

    private final UserSettings userSettings;
    private final String ssoBaseUrl;
    private final CookieManager cookieManager;

    public DefaultAccountManager(String ssoBaseUrl,
                                 UserSettings userSettings,
                                 CookieManager cookieManager) {
        this.userSettings = userSettings;
        this.ssoBaseUrl = ssoBaseUrl;
        this.cookieManager = cookieManager;
    }

    @Override
    public void resetLogin() {
        // Clearing the stored cookie name first makes isCookiesValid return false right away, even
        // before the cookie removal below has finished.
        userSettings.setIsLoggedCookieFieldName(null);
        userSettings.setIsLoggedCookieValue(null);
        userSettings.setAccount(null);

        CookieManager cookieManager = this.cookieManager;
        if (cookieManager != null) {
            // From Lollipop on, removal runs asynchronously and the callback only logs the result.
            // Older versions use the synchronous call. Either way every cookie is removed, not
            // only the ones for the base URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookies(value -> Timber.d("Cookies removal result: %b", value));
            } else {
                cookieManager.removeAllCookie();
            }
        }
    }

    @Override
    public boolean isLoggedIn() {
        // The cookie comparison runs only when an account is stored. A null account short-circuits
        // to false.
        return userSettings.getAccount() != null && isCookiesValid();
    }

    @Override
    public void onLoginSuccess(Account account, String cookies) {
        userSettings.setAccount(account);
        Map<String, String> cookiesMap = WebUtils.cookieStringToMap(cookies);
        Timber.d("DefaultAccountManager.onLoginSuccess() cookies for %s: %s", ssoBaseUrl, cookiesMap);
        // The rememberMe cookie is preferred, and SSO_LAST_LOGIN is used when rememberMe is
        // missing or empty. For example, if rememberMe is absent and SSO_LAST_LOGIN is "abc", the
        // stored name becomes SSO_LAST_LOGIN and the stored value becomes "abc".
        String isLoggedCookieName = COOKIE_NAME_REMEMBER_ME;
        String isLoggedCookieValue = cookiesMap.get(COOKIE_NAME_REMEMBER_ME);
        if (isLoggedCookieValue == null || isLoggedCookieValue.length() == 0) {
            isLoggedCookieName = COOKIE_NAME_LAST_SSO;
            isLoggedCookieValue = cookiesMap.get(COOKIE_NAME_LAST_SSO);
        }
        // When neither cookie has a value, the stored name and value stay unchanged, while the
        // account above has already been saved.
        if (isLoggedCookieValue != null && isLoggedCookieValue.length() > 0) {
            userSettings.setIsLoggedCookieFieldName(isLoggedCookieName);
            userSettings.setIsLoggedCookieValue(isLoggedCookieValue);
        }
    }

    private boolean isCookiesValid() {
        final String cookieNameToCheck = userSettings.getIsLoggedCookieFieldName();
        if (cookieNameToCheck == null || cookieNameToCheck.length() == 0) {
            Timber.d("DefaultAccountManager.isCookiesValid. cookieNameToCheck is null or empty");
            return false;
        }

        final String storedCookieValue = userSettings.getIsLoggedCookieValue();
        CookieManager cookieManager = this.cookieManager;
        String cookieManagerCookieValue = null;
        if (cookieManager != null) {
            Map<String, String> cookiesMap = WebUtils.cookieStringToMap(cookieManager.getCookie(ssoBaseUrl));
            cookieManagerCookieValue = cookiesMap.get(cookieNameToCheck);
        }

        Timber.d("DefaultAccountManager.isCookiesValid. " +
                        "storedCookieValue %s, cookieManagerCookieValue %s",
                storedCookieValue, cookieManagerCookieValue);
        // If there is no CookieManager, the live value stays null, so the equals test fails and
        // the user counts as logged out. A stored null also counts as logged out.
        return storedCookieValue != null && storedCookieValue.equals(cookieManagerCookieValue);
    }

    @Override
    public void invalidateUserAuthStatus() {
        // A user who is not logged in has their stored account and all cookies cleared, so stale
        // state does not linger.
        if (!isLoggedIn()) {
            resetLogin();
        }
    }
}
