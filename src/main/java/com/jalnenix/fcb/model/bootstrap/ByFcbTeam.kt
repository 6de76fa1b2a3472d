/*
 * Holds one serializable value for each of three FcbTeam cases and lets callers read, transform or
 * filter them per team.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.FcbTeam
import kotlinx.serialization.Serializable

@Serializable
data class ByFcbTeam<out A>(
  val men: A,
  val women: A,
  val amateur: A,
) {
  operator fun get(team: FcbTeam): A =
    when (team) {
      FcbTeam.Professionals -> men
      FcbTeam.Women -> women
      FcbTeam.Amateurs -> amateur
    }

  fun <B> map(transform: (A) -> B): ByFcbTeam<B> = ByFcbTeam(
    men = transform(men),
    women = transform(women),
    amateur = transform(amateur),
  )

  /**
   * Keeps the men, women, amateur order; a null field drops its team, so the list may hold zero to
   * three pairs.
   */
  fun allNotNull(): List<Pair<FcbTeam, A & Any>> = listOfNotNull(
    men?.let { FcbTeam.Professionals to it },
    women?.let { FcbTeam.Women to it },
    amateur?.let { FcbTeam.Amateurs to it },
  )

  companion object {
    fun <A> of(value: A) = ByFcbTeam(value, value, value)
  }
}
