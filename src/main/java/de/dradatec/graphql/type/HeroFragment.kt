/*
 * Declares the union HeroFragment, whose member types are ImageFragment and VideoFragment.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class HeroFragment {
  companion object {
    val type: UnionType = UnionType(
      "HeroFragment",
      ImageFragment.type,
      VideoFragment.type
    )
  }
}
