/*
 * Declares the ImageFragment object type used for backgroundImage and its fragment condition.
 */
package de.dradatec.widgets.webradio.type

public class ImageFragment {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("ImageFragment").build()
  }
}
