/*
 * Clickable horizontal row that inflates its own layout, centres its content and applies vertical
 * padding from resources. bind shows a UCLinkPM's label in one of three text styles, chosen by the
 * link style, and forwards clicks to the model.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLink: LinearLayoutCompat {
    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(
        context: Context,
        set: AttributeSet?,
        defStyleAttr: Int
    ): super(context, set, defStyleAttr) {
        // Both shorter constructors chain here, so the layout is inflated exactly once whichever
        // one is used.
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setVerticalPadding(
            this,
            resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        )
    }

    /**
     * Looked up lazily after inflation, on first use in bind.
     */
    private val ucLinkText by lazy {
        findViewById<UCTextView>(R.id.ucLinkText)
    }

    fun bind(model: UCLinkPM) {
        ucLinkText.text = model.label
        when (model.style) {
            UCLinkStyle.SMALL -> UCTheme.instance.styleSmall(ucLinkText, underline = true)
            UCLinkStyle.NORMAL -> UCTheme.instance.styleBody(ucLinkText)
            UCLinkStyle.NORMAL_ACCENT -> UCTheme.instance.styleBody(ucLinkText, brandColor = true)
        }
        // Each bind replaces the previous listener, so a rebound row calls only the latest model's
        // onClick.
        setOnClickListener { model.onClick() }
    }
}
