/*
 * Builds the SelectedData ObjectType and registers SelectedDataInterface.type as the one interface
 * it implements.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

public class SelectedData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "SelectedData").interfaces(listOf(SelectedDataInterface.type)).build()}
}
