package de.dradatec.miasanmia.kaltura

import com.kaltura.playkit.PKEvent
import java.lang.ref.WeakReference

/**
 * A player listener that holds its owner weakly, so a player that outlives the screen does not
 * keep it alive. Events that arrive after the owner is gone are dropped.
 */
internal abstract class WeakReferenceListener<E : PKEvent, R : Any>(ref: R) : PKEvent.Listener<E> {

    private val reference = WeakReference(ref)

    abstract val eventClass: Class<E>

    abstract fun onListenerEvent(ref: R, event: E)

    override fun onEvent(event: E) {
        reference.get()?.let { onListenerEvent(it, event) }
    }
}
