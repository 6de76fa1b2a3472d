/*
 * Suspends while collecting login states, forwarding each one as a view model event.
 */
package com.jalnenix.fcb.screens.onboarding.compose

internal suspend fun OnboardingViewModel.observeLoginState() =
    loginStateRepository.observe().collect(
        LoginStateCollector(this)
    )
