/*
 * Bundles the view data, UI settings and handlers used to build the predefined UI, and reports
 * which TCF decision layer is shown.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import com.usercentrics.sdk.UCConsentHandlers
import com.usercentrics.sdk.UCViewData
import com.usercentrics.sdk.UCViewHandlers
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

internal data class UCUIHolder(
    val context: Context?,
    val data: UCViewData,
    val predefinedUISettings: PredefinedUISettings,
    val consentHandlers: UCConsentHandlers,
    val viewHandlers: UCViewHandlers
) {
    /**
     * Outside the TCF variant no decision layer applies, so the result is null; for TCF,
     * isShowingSecondLayer selects the second or the first layer.
     */
    fun decisionLayer(): TCF_DECISION_UI_LAYER? {
        return if (data.uiVariant != UIVariant.TCF) null
        else when (data.settings.isShowingSecondLayer) {
            true -> TCF_DECISION_UI_LAYER.SECOND_LAYER
            false -> TCF_DECISION_UI_LAYER.FIRST_LAYER
        }
    }
}
