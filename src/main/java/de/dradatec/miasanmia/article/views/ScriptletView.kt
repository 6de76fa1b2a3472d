/*
 * Shows a titled block that renders a scriptlet's HTML inside a web view. setData sets the title
 * text, wraps the scriptlet content in a fixed HTML page and passes that page to the web view's
 * loadScriptlet extension from WebViewExtensions.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockScriptletBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions

class ScriptletView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockScriptletBinding.inflate(LayoutInflater.from(context), this, true)
    private val htmlScaffold = """<html>
  <head>
    <meta charset="utf-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
  </head>
  <body>
	{SCRIPTLET}
  </body>
</html>"""

    private fun buildScriptletHtml(scriptlet: String): String {
        // Replaces every {SCRIPTLET} marker with the content as given, without escaping, so markup
        // and scripts in it end up directly inside the body tags.
        return htmlScaffold.replace("{SCRIPTLET}", scriptlet)
    }

    fun setData(scriptletData: ArticleQuery.OnScriptlet?){
        // A null scriptlet leaves the title and the web view unchanged.
        if(scriptletData != null) {
            with(binding) {
                blockTitle.text = scriptletData.title
                with(WebViewExtensions) {
                    scriptletWebView.loadScriptlet(buildScriptletHtml(scriptletData.content))
                }
            }
        }
    }
}
