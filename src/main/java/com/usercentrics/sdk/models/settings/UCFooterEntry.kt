package com.usercentrics.sdk.models.settings

/**
 * A plain text entry of a footer (the CCPA opt-out switch's label).
 */
data class UCFooterEntry(val label: String)
