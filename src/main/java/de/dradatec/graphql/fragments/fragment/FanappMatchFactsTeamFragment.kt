/*
 * Holds the team fields read by the team fragment adapter: name and lineup are required, and
 * substitutions may be null.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress(names = arrayOf("NAME_SHADOWING", "ClassName"))
public data class FanappMatchFactsTeamFragment(
  public val name: String,
  public val lineup: String,
  public val substitutions: String?,
) : Fragment.Data
