/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one lambda compare equal.
 */
package com.jalnenix.fcb.screens.latest

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean =
		if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun onChanged(t: Any?) = function(t)
}
