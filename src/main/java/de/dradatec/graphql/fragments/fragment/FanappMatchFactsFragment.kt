package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

// @generated
public class FanappMatchFactsFragment(
  public val id: String,
  public val title: String?,
  public val attendance: String?,
  public val referee: String?,
  public val homeTeam: HomeTeam,
  public val awayTeam: AwayTeam,
  public val goals: Goals?,
  public val liveticker: Liveticker?,
  public val cards: Cards?,
  public val specialOccurrences: String?
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappMatchFactsFragment) return false
    if (id != other.id) return false

    if (title != other.title) return false

    if (attendance != other.attendance) return false

    if (referee != other.referee) return false

    if (homeTeam != other.homeTeam) return false

    if (awayTeam != other.awayTeam) return false

    if (goals != other.goals) return false

    if (liveticker != other.liveticker) return false

    if (cards != other.cards) return false

    if (specialOccurrences != other.specialOccurrences) return false

    return true
  }

  public override fun hashCode(): Int {
    var __result = id.hashCode()
    __result = 31 * __result + (title?.hashCode() ?: 0)
    __result = 31 * __result + (attendance?.hashCode() ?: 0)
    __result = 31 * __result + (referee?.hashCode() ?: 0)
    __result = 31 * __result + (homeTeam.hashCode())
    __result = 31 * __result + (awayTeam.hashCode())
    __result = 31 * __result + (goals?.hashCode() ?: 0)
    __result = 31 * __result + (liveticker?.hashCode() ?: 0)
    __result = 31 * __result + (cards?.hashCode() ?: 0)
    __result = 31 * __result + (specialOccurrences?.hashCode() ?: 0)
    return __result
  }

  public override fun toString(): String = "FanappMatchFactsFragment(id=$id, title=$title, attendance=$attendance, referee=$referee, homeTeam=$homeTeam, awayTeam=$awayTeam, goals=$goals, liveticker=$liveticker, cards=$cards, specialOccurrences=$specialOccurrences)"

  public class HomeTeam(
    public val __typename: String,
    public val fanappMatchFactsTeamFragment: FanappMatchFactsTeamFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeTeam) return false
      if (__typename != other.__typename) return false

      if (fanappMatchFactsTeamFragment != other.fanappMatchFactsTeamFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (fanappMatchFactsTeamFragment.hashCode())
      return __result
    }

    public override fun toString(): String = "HomeTeam(__typename=$__typename, fanappMatchFactsTeamFragment=$fanappMatchFactsTeamFragment)"
  }

  public class AwayTeam(
    public val __typename: String,
    public val fanappMatchFactsTeamFragment: FanappMatchFactsTeamFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AwayTeam) return false
      if (__typename != other.__typename) return false

      if (fanappMatchFactsTeamFragment != other.fanappMatchFactsTeamFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (fanappMatchFactsTeamFragment.hashCode())
      return __result
    }

    public override fun toString(): String = "AwayTeam(__typename=$__typename, fanappMatchFactsTeamFragment=$fanappMatchFactsTeamFragment)"
  }

  public class Goals(
    public val match: String?,
    public val penaltyShootout: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Goals) return false
      if (match != other.match) return false

      if (penaltyShootout != other.penaltyShootout) return false

      return true
    }

    public override fun hashCode(): Int {
      var __result = match?.hashCode() ?: 0
      __result = 31 * __result + (penaltyShootout?.hashCode() ?: 0)
      return __result
    }

    public override fun toString(): String = "Goals(match=$match, penaltyShootout=$penaltyShootout)"
  }

  public class Liveticker(
    public val __typename: String,
    public val fanappLinkFragment: FanappLinkFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Liveticker) return false
      if (__typename != other.__typename) return false

      if (fanappLinkFragment != other.fanappLinkFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (fanappLinkFragment.hashCode())
      return __result
    }

    public override fun toString(): String = "Liveticker(__typename=$__typename, fanappLinkFragment=$fanappLinkFragment)"
  }

  public class Cards(
    public val redCards: String?,
    public val yellowCards: String?,
    public val yellowRedCards: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Cards) return false
      if (redCards != other.redCards) return false

      if (yellowCards != other.yellowCards) return false

      if (yellowRedCards != other.yellowRedCards) return false

      return true
    }

    public override fun hashCode(): Int {
      var __result = redCards?.hashCode() ?: 0
      __result = 31 * __result + (yellowCards?.hashCode() ?: 0)
      __result = 31 * __result + (yellowRedCards?.hashCode() ?: 0)
      return __result
    }

    public override fun toString(): String = "Cards(redCards=$redCards, yellowCards=$yellowCards, yellowRedCards=$yellowRedCards)"
  }
}
