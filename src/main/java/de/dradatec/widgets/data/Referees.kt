/*
 * Groups six match officials' names; matchOfficial is a val, the other five are private vars.
 */
package de.dradatec.widgets.data

data class Referees(
    private val matchOfficial: String,
    private var lineman1: String,
    private var lineman2: String,
    private var fourthOfficial: String,
    private var varOfficial: String,
    private var varAssistant: String,
)
