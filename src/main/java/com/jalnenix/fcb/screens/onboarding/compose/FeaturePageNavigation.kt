/*
 * Bundles page navigation callbacks: back and skip may be null, while next is required.
 */
package com.jalnenix.fcb.screens.onboarding.compose

data class FeaturePageNavigation(
	val back: (() -> Unit)?,
	val skip: (() -> Unit)?,
	val next: () -> Unit
)
