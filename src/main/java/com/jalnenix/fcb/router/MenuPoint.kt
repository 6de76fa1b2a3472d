/*
 * Describes one menu entry; childs is nullable, allowing entries without a submenu.
 */
package com.jalnenix.fcb.router

data class MenuPoint(val title: String,
    val icon: String,
    val id: String,
    val childs: List<MenuPoint>?)
