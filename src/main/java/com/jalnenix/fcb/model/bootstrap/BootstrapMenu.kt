/*
 * Looks up a menu item's path value by id across all serialized categories.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapMenu(val menuCategories: List<MenuCategory> = emptyList()) {

    val entriesFlattened: List<MenuItem> = menuCategories.flatMap { it.menuItems }

    fun getPathValue(menuId: MenuId): String {
        // First match wins on duplicate ids; no match gives an empty string.
        return entriesFlattened.firstOrNull { it.menuId == menuId }?.pathValue ?: ""
    }

}
