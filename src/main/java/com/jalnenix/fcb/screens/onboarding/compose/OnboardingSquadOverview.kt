/*
 * An immutable value grouping a team id, an optional image and its squad members; the persistent
 * list keeps the @Immutable promise true.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import androidx.compose.runtime.Immutable

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.TeamId

import kotlinx.collections.immutable.PersistentList

@Immutable
internal data class OnboardingSquadOverview(
	val teamId: TeamId,
	val image: ImageSource?,
	val squad: PersistentList<SquadMember>
)
