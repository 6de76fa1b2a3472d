/*
 * Static accessor, callable from Java, returning the global component held by
 * GlobalComponentHolder.
 */
package com.torsano.ui.di

abstract class StorytellerComponentAccess {
    companion object {
        @JvmStatic
        fun getStorytellerComponent(): ClipComponentScope {
            return GlobalComponentHolder.storytellerGlobalComponent
        }
    }
}
