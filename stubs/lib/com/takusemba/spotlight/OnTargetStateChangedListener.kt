// Stands in for Spotlight (com.takusemba.spotlight), which no registry serves here.
package com.takusemba.spotlight

interface OnTargetStateChangedListener<T> {
    fun onStarted(target: T?)
    fun onEnded(target: T?)
}
