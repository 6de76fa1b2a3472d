/*
 * The two sides of a jersey that can be shown, front or back.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

enum class JerseyView { Front, Back }
