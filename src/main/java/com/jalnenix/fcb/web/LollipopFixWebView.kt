package com.jalnenix.fcb.web

import android.content.Context
import android.util.AttributeSet

/**
 * The app's web views use the library's web view under this name.
 */
open class LollipopFixWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : de.dradatec.miasanmia.tools.LollipopFixWebView(context, attrs, defStyle)
