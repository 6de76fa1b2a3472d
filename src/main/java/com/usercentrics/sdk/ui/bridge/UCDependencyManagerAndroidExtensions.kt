package com.usercentrics.sdk.ui.bridge

import com.usercentrics.sdk.models.api.UCCookieInformationApi

/**
 * The cookie information API as a property; throws like getCookieInformationApi when none is set.
 */
internal val UCDependencyManagerAndroid.cookieInformationApi: UCCookieInformationApi
    get() = getCookieInformationApi()
