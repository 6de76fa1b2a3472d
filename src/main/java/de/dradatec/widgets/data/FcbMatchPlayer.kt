/*
 * Holds a goal scorer's name and known name, blank when absent.
 */
package de.dradatec.widgets.data

data class FcbMatchPlayer(val name: String, val knownName: String)
