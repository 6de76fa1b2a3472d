/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * and the same instance is reused afterwards.
 */
package de.dradatec.miasanmia.article

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ArticleFragmentViewModelStoreProducer(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		val owner = ownerDelegate.value
		return owner.viewModelStore
	}
}
