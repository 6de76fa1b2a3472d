/*
 * Holds three name strings; only medium is visible outside the class.
 */
package de.dradatec.widgets.data

data class FcbTeamName(
    private val full: String,
    val medium: String,
    private val short: String)
