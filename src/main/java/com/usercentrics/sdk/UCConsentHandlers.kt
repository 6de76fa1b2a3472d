package com.usercentrics.sdk

import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

/**
 * How the predefined UI stores the user's choices. The layer is given for TCF only; for the accept and
 * deny handlers the flag is the CCPA opt-out that the choice stands for, or null outside CCPA.
 */
internal class UCConsentHandlers(
    val acceptAllServices: (fromLayer: TCF_DECISION_UI_LAYER?, ccpaOptOut: Boolean?) -> Unit,
    val denyAllServices: (fromLayer: TCF_DECISION_UI_LAYER?, ccpaOptOut: Boolean?) -> Unit,
    val updateServices: (fromLayer: TCF_DECISION_UI_LAYER?, decisions: List<UserDecision>) -> Unit
)
