package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class DradaTecTV {
  companion object {
    /**
     * DradaTecTV implements ContentBlock and is listed in the MainPageContentBlocks union.
     */
    val type: ObjectType = ObjectType.Builder("DradaTecTV").interfaces(listOf(ContentBlock.type)).build()
  }
}
