package com.torsano.ui.common

/** Thrown when a view of the SDK sits in no context that is a LifecycleOwner. */
class LifecycleOwnerNotFoundException : IllegalStateException("No LifecycleOwner found in the view's context")
