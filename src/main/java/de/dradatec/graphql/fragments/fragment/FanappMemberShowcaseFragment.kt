/*
 * Carries the member showcase: an id and an optional member, whose player fragment is filled in
 * only when the member's type matches SoccerPlayer.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.player.fragment.FanappPlayerFragment

data class FanappMemberShowcaseFragment(
  val id: String,
  val member: Member?
) : Fragment.Data {
  data class Member(
    val __typename: String,
    val onSoccerPlayer: OnSoccerPlayer?
  )

  data class OnSoccerPlayer(
    val __typename: String,
    val fanappPlayerFragment: FanappPlayerFragment
  )
}
