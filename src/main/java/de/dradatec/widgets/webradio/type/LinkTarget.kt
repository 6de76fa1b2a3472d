/*
 * Declares the LinkTarget union, whose possible members are exactly ExternalLink and InternalLink.
 */
package de.dradatec.widgets.webradio.type

public class LinkTarget {
  public companion object {
    public val type: com.apollographql.apollo3.api.UnionType =
        com.apollographql.apollo3.api.UnionType("LinkTarget", ExternalLink.type, InternalLink.type)
    }
}
