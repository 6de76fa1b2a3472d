package com.torsano.ui.di

/** Holds the SDK's component once the SDK is initialized. */
object GlobalComponentHolder {
    lateinit var storytellerGlobalComponent: ClipComponentScope
}
