/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value straight
 * to that function.
 */
package de.dradatec.miasanmia.article

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ArticleFragmentObserver(
	private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	/**
	 * Two adapters are equal when they wrap the same function, so an observer built again from the
	 * same function matches the registered one.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> &&
			other is FunctionAdapter &&
			getFunctionDelegate() == other.getFunctionDelegate()
	}

	/**
	 * Kept consistent with equals by hashing the same delegate.
	 */
	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(t: Any?) {
		function(t)
	}
}
