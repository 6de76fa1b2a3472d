/*
 * Wraps a lambda as a LiveData Observer, with equality and hash taken from the wrapped function.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData observer.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
  FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) = function(value)

  /**
   * Matches any Observer that is also a FunctionAdapter with an equal delegate, not just
   * FunctionObserver instances.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> &&
      other is FunctionAdapter &&
      functionDelegate == other.functionDelegate
  override fun hashCode(): Int = functionDelegate.hashCode()
}
