/*
 * Acts as a function over UI events that hands each one, without changes, to the wrapped
 * ArticleViewModel's trigger method.
 */
package de.dradatec.miasanmia.article

import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel

internal class ArticleFragmentTeaserTrigger(
	private val viewModel: de.dradatec.miasanmia.article.viewmodel.ArticleViewModel,
) : Function1<ArticleViewModel.UiEvent, Unit> {
	override fun invoke(event: ArticleViewModel.UiEvent) {
		viewModel.trigger(event)
	}
}
