/*
 * Runs the configured article module's paywall check, passing an empty callback and one that
 * triggers the activity's back navigation; no check runs without a module.
 */
package de.dradatec.miasanmia.article

import android.content.Context
import de.dradatec.miasanmia.tools.ContentPaywall

internal fun checkArticlePaywall(
	context: Context,
	paywall: Set<ContentPaywall>,
	fragment: ArticleFragment,
) {
	ArticleModuleConfig.articleModuleInterface?.checkPaywall(
		context,
		paywall,
		{},
		{ fragment.activity?.onBackPressedDispatcher?.onBackPressed() },
	)
}
