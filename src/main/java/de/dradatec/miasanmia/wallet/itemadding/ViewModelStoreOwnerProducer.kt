/*
 * Adapts any producer into a ViewModelStoreOwner producer, and a result that is not an owner
 * throws ClassCastException.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
   override operator fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
