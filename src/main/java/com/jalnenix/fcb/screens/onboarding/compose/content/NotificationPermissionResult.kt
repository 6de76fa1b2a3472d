package com.jalnenix.fcb.screens.onboarding.compose.content

/**
 * Holds the yes-or-no outcome of a notification permission request as one value-compared flag.
 */
data class NotificationPermissionResult(val granted: Boolean)
