/*
 * Returns the owner's ViewModelStore, and the lazy owner is resolved only on the first call.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
   override operator fun invoke() = ownerDelegate.value.viewModelStore
}
