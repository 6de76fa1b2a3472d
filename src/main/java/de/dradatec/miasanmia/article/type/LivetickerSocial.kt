/*
 * Holds the Apollo ObjectType named LivetickerSocial, built without any interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerSocial {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LivetickerSocial").build()}
}
