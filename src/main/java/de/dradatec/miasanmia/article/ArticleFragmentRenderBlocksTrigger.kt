/*
 * Forwards every UI event it receives, unchanged, to the given ArticleViewModel's trigger method,
 * so the view model can be passed where a function is expected.
 */
package de.dradatec.miasanmia.article

import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel

internal class ArticleFragmentRenderBlocksTrigger(
	private val viewModel: de.dradatec.miasanmia.article.viewmodel.ArticleViewModel,
) : Function1<ArticleViewModel.UiEvent, Unit> {
	override fun invoke(event: ArticleViewModel.UiEvent) {
		viewModel.trigger(event)
	}
}
