package com.torsano.ui.di.modules

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torsano.ui.di.provider.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

// The lazy initializers of the dispatcher providers, the app lifecycle owner and the coroutine scopes.

object MainDispatcherInitializer : () -> MainCoroutineDispatcher {
    override fun invoke(): MainCoroutineDispatcher = Dispatchers.Main
}

object ImmediateDispatcherFactory : () -> MainCoroutineDispatcher {
    override fun invoke(): MainCoroutineDispatcher = Dispatchers.Main.immediate
}

/** The process-wide lifecycle: started while any activity of the app is. */
object LifecycleOwnerInitializer : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = ProcessLifecycleOwner.get()
}

/** A scope's context: the provider's dispatcher, with a job whose children fail on their own. */
class ContextFactory(private val dispatcherProvider: DispatcherProvider) : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = SupervisorJob() + dispatcherProvider.get()
}

class ProvidedContextFactory(private val dispatcherProvider: DispatcherProvider) : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = SupervisorJob() + dispatcherProvider.get()
}
