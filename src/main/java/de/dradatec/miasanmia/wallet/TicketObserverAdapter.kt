/*
 * Adapts a lambda to an Observer<Any?>, passing each emitted value straight through.
 */
package de.dradatec.miasanmia.wallet

import androidx.lifecycle.Observer

internal fun ticketObserverAdapter(onChanged: (ticketListState: Any?) -> Unit): Observer<Any?> = Observer {
    onChanged(it)
}
