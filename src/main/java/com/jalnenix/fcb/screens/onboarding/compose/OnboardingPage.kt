/*
 * A closed set of onboarding destinations, made Parcelable so that a page can be written to and
 * read back from a Parcel.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
internal sealed interface OnboardingPage : Parcelable {

	@Parcelize
	data object Landing : OnboardingPage

	@Parcelize
	data object Login : OnboardingPage

	@Parcelize
	data object Consent : OnboardingPage

	/**
	 * Feature pages are enum constants; LoginPreview and Push are the targets picked by the login
	 * navigation functions.
	 */
	@Parcelize
	enum class Feature : OnboardingPage {
		TeamSelection,
		PlayerSelection,
		JerseySelection,
		LoginPreview,
		Push
	}
}
