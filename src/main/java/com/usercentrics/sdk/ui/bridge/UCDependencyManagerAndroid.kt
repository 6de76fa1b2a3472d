/*
 * A lazily created, process-wide holder that gives UI code access to an SDK DependencyManager.
 * Call set before getCookieInformationApi, or that call throws IllegalStateException. The error is
 * only logged when a manager with a logger is present, since logger stays null until set is
 * called. tearDown drops the singleton, so the next get builds an empty holder that needs set
 * again.
 */
package com.usercentrics.sdk.ui.bridge

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.models.api.UCCookieInformationApi

internal class UCDependencyManagerAndroid private constructor() {

    companion object {
        private var instance: UCDependencyManagerAndroid? = null

        fun get(): UCDependencyManagerAndroid {
            if (instance == null) {
                instance = UCDependencyManagerAndroid()
            }
            return instance!!
        }

        fun tearDown() {
            instance = null
        }
    }

    private var dependencyManager: DependencyManager? = null

    val logger: UsercentricsLogger?
        get() = dependencyManager?.logger

    fun set(dependencyManager: DependencyManager) {
        this.dependencyManager = dependencyManager
    }

    fun getCookieInformationApi(): UCCookieInformationApi {
        return dependencyManager?.cookieInformationApi ?: run {
            logger?.error("[CookieInformation] missing cookie information api dependency")
            throw IllegalStateException()
        }
    }
}
