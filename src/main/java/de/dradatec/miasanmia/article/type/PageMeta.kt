/*
 * Holds the Apollo InterfaceType descriptor named PageMeta, built without extra options.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

public class PageMeta {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "PageMeta").build()}
}
