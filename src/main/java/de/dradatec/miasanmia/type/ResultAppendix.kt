/*
 * Declares the ResultAppendix union, whose members are the types held by SearchResultAppendix and
 * ContentListResultAppendix.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class ResultAppendix {
  companion object {
    public val type: UnionType = UnionType("ResultAppendix", SearchResultAppendix.type,
        ContentListResultAppendix.type)
  }
}
