/*
 * Declares the TransformationPreset object type as a named ObjectType built without any
 * interfaces.
 */
package de.dradatec.widgets.webradio.type

public class TransformationPreset {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("TransformationPreset").build()
  }
}
