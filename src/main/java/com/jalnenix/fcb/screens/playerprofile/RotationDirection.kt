/*
 * Names the two rotation directions, clockwise and counter-clockwise.
 */
package com.jalnenix.fcb.screens.playerprofile

enum class RotationDirection {
    Clockwise,
    CounterClockwise
}
