package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Menu entries can either be a simple URL-menu item or a more complex fancy real estate having its own component.
 */
class MenuEntry(

) {
  companion object {
    /**
     * GraphQL type descriptor; its name string must equal the schema type name.
     */
    val type = ObjectType.Builder("MenuEntry").build()
  }
}
