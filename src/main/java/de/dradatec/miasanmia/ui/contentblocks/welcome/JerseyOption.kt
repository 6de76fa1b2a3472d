/*
 * Pairs a jersey type string with a view; ShopConfiguration uses it as its lookup key.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

data class JerseyOption(val type: String, val view: JerseyView)
