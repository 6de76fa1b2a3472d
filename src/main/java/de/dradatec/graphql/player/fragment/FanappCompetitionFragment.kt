/*
 * Holds a competition's key and name, both required, as fragment data.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappCompetitionFragment(
    val competitionKey: String,
    val competitionName: String,
) : Fragment.Data
