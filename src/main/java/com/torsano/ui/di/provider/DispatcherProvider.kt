package com.torsano.ui.di.provider

import kotlinx.coroutines.CoroutineDispatcher

/** Hands out the dispatcher a coroutine scope of the SDK runs on. */
interface DispatcherProvider {
    fun get(): CoroutineDispatcher
}
