package de.dradatec.miasanmia.payment

import androidx.lifecycle.Observer

class FragmentPaySamObserver<S>(private val function: (S) -> Unit) : Observer<S> {
    override fun onChanged(t: S) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FragmentPaySamObserver<*> && function == other.function

    /**
     * The hash follows the wrapped function, consistent with equals, so hashed lookups match the
     * same adapters.
     */
    override fun hashCode(): Int = function.hashCode()
}
