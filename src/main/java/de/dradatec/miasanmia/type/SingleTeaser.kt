/*
 * Holds the Apollo ObjectType descriptor for SingleTeaser, declared as implementing the
 * ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SingleTeaser {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SingleTeaser").interfaces(listOf(
        ContentBlock.type)).build()
  }
}
