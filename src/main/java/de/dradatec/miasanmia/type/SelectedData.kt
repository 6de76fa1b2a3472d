/*
 * Declares the SelectedData object type as implementing SelectedDataInterface, whose type it reads
 * when the companion is first initialised.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    public val type: ObjectType = ObjectType.Builder("SelectedData").interfaces(listOf(
        SelectedDataInterface.type)).build()
  }
}
