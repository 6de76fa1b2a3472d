/*
 * WebView subclass whose overloaded constructors support code creation and XML inflation.
 */
package de.dradatec.miasanmia.article.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class TouchyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
