package com.torsano.ui.di

/** Hands the SDK's entry points the component that GlobalComponentHolder keeps. */
object StorytellerInjector {
    @JvmStatic
    fun getComponent(): ClipComponentScope = GlobalComponentHolder.storytellerGlobalComponent
}
