/*
 * Carries the settings id, user options and predefined UI settings for UsercentricsActivity.
 * Outside code can read these values but not assign them.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

class UsercentricsActivityArguments {
    var predefinedUISettings: PredefinedUISettings? = null
        private set
    var settingsId: String? = null
        private set
    var userOptions: UserOptions? = null
        private set
}
