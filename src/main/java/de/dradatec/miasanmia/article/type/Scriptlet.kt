/*
 * Builds the Scriptlet ObjectType and lists ContentBlock.type among its interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

public class Scriptlet {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "Scriptlet").interfaces(listOf(ContentBlock.type)).build()}
}
