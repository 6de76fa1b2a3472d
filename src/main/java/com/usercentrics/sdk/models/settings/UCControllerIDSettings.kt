/*
 * Holds a controller ID as a label and value pair, compared by content.
 */
package com.usercentrics.sdk.models.settings

data class UCControllerIDSettings(val label: String, val value: String)
