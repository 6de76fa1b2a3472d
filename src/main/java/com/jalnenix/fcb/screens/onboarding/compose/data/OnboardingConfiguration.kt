/*
 * Holds the onboarding configuration in the shape the Compose UI reads: images layered by device,
 * theme and language, and default team and player ids per squad. BySquad is a two-slot value keyed
 * by OnboardingSquad. Its operations treat men and women alike and return new instances instead of
 * mutating.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import androidx.compose.runtime.Immutable
import com.jalnenix.fcb.model.bootstrap.ByLanguage
import com.jalnenix.fcb.model.bootstrap.ByTheme
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId
import kotlinx.collections.immutable.ImmutableMap

@Immutable
internal data class OnboardingConfiguration(
    val landingPageImages: ByDevice<ByTheme<ByLanguage<ImmutableMap<OnboardingLandingSlideImage, ImageSource>>>>,
    val pushImage: ByDevice<ByTheme<ByLanguage<ImageSource?>>>,
    val defaultTeams: BySquad<TeamId?>,
    val defaultPlayers: BySquad<PlayerId?>,
) {

    @Immutable
    data class BySquad<out A>(
        val men: A,
        val women: A,
    ) {

        operator fun get(squad: OnboardingSquad): A = when (squad) {
            OnboardingSquad.Men -> men
            OnboardingSquad.Women -> women
        }

        fun update(squad: OnboardingSquad, value: @UnsafeVariance A): BySquad<A> = when (squad) {
            OnboardingSquad.Men -> copy(men = value)
            OnboardingSquad.Women -> copy(women = value)
        }

        /**
         * Visits squads in enum declaration order, so Men comes before Women.
         */
        fun forEach(action: (squad: OnboardingSquad, value: A) -> Unit) {
            OnboardingSquad.entries.forEach { squad -> action(squad, get(squad)) }
        }

        fun <B> join(merge: (men: @UnsafeVariance A, women: @UnsafeVariance A) -> B) = merge(men, women)

        fun <B> map(transform: (A) -> B) = BySquad(
            men = transform(men),
            women = transform(women),
        )

        /**
         * Pairs values of the same squad, for example men with first.men.
         */
        fun <B, C> combine(
            first: BySquad<B>,
            combine: (@UnsafeVariance A, B) -> C,
        ): BySquad<C> = BySquad(
            men = combine(men, first.men),
            women = combine(women, first.women),
        )

        fun <B, C, D> combine(
            first: BySquad<B>,
            second: BySquad<C>,
            combine: (@UnsafeVariance A, B, C) -> D,
        ): BySquad<D> = BySquad(
            men = combine(men, first.men, second.men),
            women = combine(women, first.women, second.women),
        )

        fun toList() = listOf(men, women)

        companion object {

            // Puts the same value in both slots.
            fun <A> of(value: A) = BySquad(
                men = value,
                women = value,
            )
        }
    }
}
