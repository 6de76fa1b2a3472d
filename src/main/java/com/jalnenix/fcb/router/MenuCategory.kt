/*
 * Holds a titled group of menu points for one menu section.
 */
package com.jalnenix.fcb.router

data class MenuCategory(val title: String,
        val items: List<MenuPoint>)
