/*
 * Bundles the cookie information API and the logger into one constructor-built object.
 */
package com.usercentrics.sdk.manager

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi

internal class DependencyManager(
    val cookieInformationApi: UCCookieInformationApi,
    val logger: UsercentricsLogger
)
