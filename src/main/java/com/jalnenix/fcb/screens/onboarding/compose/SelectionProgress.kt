/*
 * Three ordered levels of selection progress: none, partial and complete.
 */
package com.jalnenix.fcb.screens.onboarding.compose

internal enum class SelectionProgress {
    None,
    Partial,
    Complete
}
