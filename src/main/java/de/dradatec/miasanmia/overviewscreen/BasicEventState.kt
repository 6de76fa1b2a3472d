/*
 * Coarse match phase; EventState values and ongoing matches collapse into these.
 */
package de.dradatec.miasanmia.overviewscreen

enum class BasicEventState {
	PreMatch,
	Live,
	PostMatch,
}
