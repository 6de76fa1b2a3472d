/*
 * Holds the GraphQL object type descriptor named MobileTicketEncryptionData, built with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketEncryptionData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketEncryptionData").build()
  }
}
