/*
 * Declares the MatchSubPage object type, which implements PageMeta and is the element type of the
 * subPages list.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class MatchSubPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchSubPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
