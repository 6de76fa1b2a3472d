package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCViewSettings

/**
 * What the predefined UI shows: the settings of its layers, the variant and the user's controller id.
 */
internal class UCViewData(
    val settings: UCViewSettings,
    val uiVariant: UIVariant,
    val controllerId: String
)
