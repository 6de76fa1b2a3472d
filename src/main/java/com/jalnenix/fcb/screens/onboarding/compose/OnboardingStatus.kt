/*
 * The onboarding outcome has exactly two values: Completed or Aborted.
 */
package com.jalnenix.fcb.screens.onboarding.compose

internal enum class OnboardingStatus {
	Completed,
	Aborted
}
