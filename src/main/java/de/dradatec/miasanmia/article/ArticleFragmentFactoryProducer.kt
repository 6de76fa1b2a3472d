/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: it takes the owner's default
 * factory when the owner provides one, and otherwise falls back to the fragment's own default
 * factory.
 */
package de.dradatec.miasanmia.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ArticleFragmentFactoryProducer(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// Resolves the lazy owner, which Lazy caches after the first call.
		val owner = ownerDelegate.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
