/*
 * Declares the Query object type, the root type named Query in the schema.
 */
package de.dradatec.widgets.webradio.type

public class Query {
  public companion object {
    public val type: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("Query").build()
  }
}
