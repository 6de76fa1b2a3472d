/*
 * Holds the Apollo InterfaceType named SelectedDataInterface, which the SelectedData object type
 * lists.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

public class SelectedDataInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "SelectedDataInterface").build()}
}
