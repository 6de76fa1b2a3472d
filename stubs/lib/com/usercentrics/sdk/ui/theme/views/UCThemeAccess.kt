// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.theme.UCTheme

/** The theme the delegates style with: the one in force. */
internal val ucTheme: UCTheme
    get() = UCTheme.instance
