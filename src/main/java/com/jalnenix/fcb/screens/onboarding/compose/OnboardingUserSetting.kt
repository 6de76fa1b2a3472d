/*
 * Lists three setting kinds: Squad, Player and Jersey; unlike its sibling types, it is public.
 */
package com.jalnenix.fcb.screens.onboarding.compose

enum class OnboardingUserSetting {
	Squad,
	Player,
	Jersey
}
