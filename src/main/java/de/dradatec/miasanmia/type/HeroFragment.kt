package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

/**
 * Type alias that can be either an image or a video
 */
class HeroFragment {
  companion object {
    /**
     * Only ImageFragment and VideoFragment are possible types; other typenames are not members.
     */
    val type: UnionType = UnionType(
      "HeroFragment",
      ImageFragment.type,
      VideoFragment.type
    )
  }
}
