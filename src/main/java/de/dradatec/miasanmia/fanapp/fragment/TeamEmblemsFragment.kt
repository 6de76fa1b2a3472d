/*
 * Holds whether the team is the own team, plus an optional emblem. Each emblem keeps its
 * __typename and the image preset fields read from the same object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0) 
public data class TeamEmblemsFragment(
  public val ownTeam: Boolean,
  public val emblem: Emblem?,
) : Fragment.Data {
  @StabilityInferred(parameters = 0) 
  public data class Emblem(
    public val __typename: String,
    public val imagePresetFragment: ImagePresetFragment,
  )
}
