package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The message bundle is a flexible datatype holding bundles of message strings.
 * From the MessageBundle interface entire language and country variations can be retrieved.
 * 
 * A message bundle is identified by its name, typically containing a collection of messages under a concrete functional domain.
 * This bundling allows to swap or reorganize message bundles independently from each other.
 * An example of message bundles is the set of messages for the web shop.
 * Another set could contain the messages for the ticketing system.
 */
class MessageBundle(

) {
  companion object {
    /**
     * The schema type name comes from this string, not the class name, so renaming the class alone
     * leaves the GraphQL type unchanged.
     */
    val type = ObjectType.Builder("MessageBundle").build()
  }
}
