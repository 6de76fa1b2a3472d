/*
 * Wraps TCF UI settings and deferred supplier functions, exposing each supplier's result as a
 * value computed once and then cached.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

internal class TCFMapperHolder(
    val settings: TCFUISettings,
    getTCFData: () -> TCFData,
    getGdprAppliesOnTCF: () -> Boolean,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    controllerID: String
) {
    val controllerID: String = controllerID
    /**
     * Each lazy delegate calls its supplier only on first read, not at construction. A supplier
     * that throws therefore fails at that read. Kotlin's default lazy mode is synchronized, so
     * concurrent first reads compute the value once.
     */
    val tcfData: TCFData by lazy { getTCFData() }
    val gdprAppliesOnTCF: Boolean by lazy { getGdprAppliesOnTCF() }
    val categories: List<UCCategory> by lazy { getCategories() }
    val services: List<UCService> by lazy { getServices() }
    val cookieInformationLabels: UCCookieInformationLabels by lazy {
        settings.labels.cookieInformation
    }
}
