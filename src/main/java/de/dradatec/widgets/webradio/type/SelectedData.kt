/*
 * Declares the SelectedData object type, typing the match's selectedData field and its fragment.
 */
package de.dradatec.widgets.webradio.type

public class SelectedData {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("SelectedData").build()
  }
}
