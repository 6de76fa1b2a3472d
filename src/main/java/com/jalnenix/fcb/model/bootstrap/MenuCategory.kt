/*
 * Serializable category holding an optional name, menu items, and raw items read from the JSON key
 * items.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuCategory(
    val category: String? = null,

    val menuItems: List<MenuItem> = emptyList(),

    @SerialName("items")
    val itemsRaw: List<MenuItemRaw>? = emptyList()
)
