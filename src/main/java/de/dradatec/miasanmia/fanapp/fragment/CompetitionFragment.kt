/*
 * Holds a competition's key and display name as fragment data. Equality, hash code and toString
 * all use both fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class CompetitionFragment(
  val competitionKey: String,
  val competitionName: String,
) : Fragment.Data {
  override fun toString(): String = "CompetitionFragment(competitionKey=$competitionKey, competitionName=$competitionName)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CompetitionFragment &&
        this.competitionKey == other.competitionKey &&
        this.competitionName == other.competitionName
  }

  override fun hashCode(): Int {
    var result = competitionKey.hashCode()
    // With 31 as the multiplier, the result is 31 * key hash + name hash, so swapping the two
    // values usually gives a different hash.
    result = 31 * result + competitionName.hashCode()
    return result
  }
}
