/*
 * Holds the schema descriptor for the GraphQL object type AccordionEntry, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AccordionEntry {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AccordionEntry").build()
  }
}
