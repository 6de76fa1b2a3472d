/*
 * Holds the Apollo object type for Article, which implements the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Article {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Article").interfaces(listOf(PageMeta.type)).build()
  }
}
