/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package de.dradatec.miasanmia.article

import androidx.lifecycle.ViewModelStoreOwner

internal class ArticleFragmentStoreOwnerProducer(
	private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer() as ViewModelStoreOwner
	}
}
