/*
 * Clears the render effect on the fragment's article layout when the enclosing Compose disposable
 * effect is disposed.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.DisposableEffectResult

internal class ArticleFragmentRenderEffectDisposable(
	private val fragment: ArticleFragment,
) : DisposableEffectResult {
	override fun dispose() {
		fragment.binding.articleLayout.setRenderEffect(null)
	}
}
