/*
 * Enumerates the two rotation directions, clockwise and counterclockwise.
 */
package de.dradatec.miasanmia.tools

@Suppress("unused")
enum class RotationDirection {
	Clockwise,
	CounterClockwise
}
