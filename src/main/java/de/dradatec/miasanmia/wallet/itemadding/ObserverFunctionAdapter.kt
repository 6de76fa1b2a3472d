/*
 * Lets a plain function act as a LiveData Observer by forwarding each change to that function.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to Observer
 *
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun onChanged(value: Any?) {
      function.invoke(value)
   }

   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   /**
    * Equality and hash follow the wrapped function, so two adapters around the same function
    * instance compare equal.
    */
   override fun equals(other: Any?): Boolean {
      return if (other is Observer<*> && other is FunctionAdapter) {
         getFunctionDelegate() == other.getFunctionDelegate()
      } else {
         false
      }
   }

   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
