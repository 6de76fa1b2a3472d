/*
 * Picks the ViewModelProvider.Factory for a view model lookup, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package de.dradatec.miasanmia.wallet.itemadding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentWalletAddItemLandingFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        // Reading the Lazy here, not in the constructor, resolves the owner only when a factory is
        // first requested.
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        if (factory == null) {
            factory = thisViewModels.defaultViewModelProviderFactory
        }

        return factory
    }
}
