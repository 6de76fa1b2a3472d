/*
 * Adapts a plain function to a LiveData Observer and forwards each changed value to it. Equality
 * and hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NewsAdapterSamObserver(
  private val function: (Any) -> Unit,
) : Observer<Any>, FunctionAdapter {

  override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
    getFunctionDelegate() == other.getFunctionDelegate()
  } else {
    false
  }

  override fun getFunctionDelegate(): Function<*> = function
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  override fun onChanged(value: Any) = function(value)
}
