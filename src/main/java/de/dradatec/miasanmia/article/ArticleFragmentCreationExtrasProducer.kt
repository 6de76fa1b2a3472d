/*
 * Supplies CreationExtras for a ViewModel: it uses the explicit extras lambda when one is given,
 * or else the lazily resolved owner's default extras, or else the empty extras.
 */
package de.dradatec.miasanmia.article

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ArticleFragmentCreationExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// The lazy owner is only resolved when no extras lambda was passed.
		val factoryPromise =
			extrasProducer
				?.let { it() }
				?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		// Never returns null, so callers get usable extras even when neither source exists.
		return factoryPromise ?: CreationExtras.Empty
	}
}
