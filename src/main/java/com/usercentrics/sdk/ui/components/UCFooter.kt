package com.usercentrics.sdk.ui.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * The footer of a layer: the opt-out switch, the rows of buttons and the provider link.
 */
internal class UCFooter(context: Context) : LinearLayout(context) {

    private val optOutRow = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val optOutLabel = UCTextView(context)
    private val optOutToggle = UCToggle(context)
    private val buttons = LinearLayout(context).apply { orientation = VERTICAL }
    private val provider = UCTextView(context).apply { gravity = Gravity.CENTER_HORIZONTAL }

    init {
        orientation = VERTICAL
        val padding = 16.dpToPx(context)
        setPadding(padding, padding / 2, padding, padding / 2)
        optOutRow.addView(optOutLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        optOutRow.addView(optOutToggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(optOutRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(provider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        UCTheme.instance.styleBody(optOutLabel)
        UCTheme.instance.styleToggle(optOutToggle)
        UCTheme.instance.styleTiny(provider)
    }

    fun bind(model: UCFooterPM) {
        bindOptOut(model.optOutSwitch)
        bindButtons(model.buttons)
        bindProvider(model.provider)
    }

    private fun bindOptOut(model: UCFooterSwitchPM?) {
        optOutToggle.setOnCheckedChangeListener(null)
        if (model == null) {
            optOutRow.visibility = View.GONE
            return
        }
        optOutRow.visibility = View.VISIBLE
        optOutLabel.text = model.label
        optOutToggle.isChecked = model.isActive
        // Set after the initial state, so only the user's changes are reported.
        optOutToggle.setOnCheckedChangeListener { _, isChecked -> model.onChange(isChecked) }
    }

    private fun bindButtons(rows: List<List<UCFooterButtonPM>>) {
        buttons.removeAllViews()
        val spacing = 4.dpToPx(context)
        rows.forEach { row ->
            val rowLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
            row.forEach { buttonModel ->
                val button = UCButton(context)
                button.ucButtonText.text = buttonModel.label
                buttonModel.customization?.let { UCTheme.instance.style(button, it) }
                button.setOnClickListener { buttonModel.onClick() }
                val padding = 12.dpToPx(context)
                button.setPadding(padding, padding, padding, padding)
                rowLayout.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                    setMargins(spacing, spacing, spacing, spacing)
                })
            }
            buttons.addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun bindProvider(model: UCProviderLinkPM?) {
        if (model == null) {
            provider.visibility = View.GONE
            provider.setOnClickListener(null)
            return
        }
        provider.visibility = View.VISIBLE
        provider.text = model.text
        provider.setOnClickListener { model.onClick() }
    }
}
