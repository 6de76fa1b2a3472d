// Stands in for Spotlight (com.takusemba.spotlight), which no registry serves here.
package com.takusemba.spotlight

interface OnSpotlightStateChangedListener {
    fun onStarted()
    fun onEnded()
}
