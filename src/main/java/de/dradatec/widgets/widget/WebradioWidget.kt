/*
 * Hosts a web radio player in the widget framework. init fills the arguments bundle with defaults,
 * newInstance overwrites some of them, and makeView reads them back to build a WebRadioController.
 * observeVm subscribes to the view model's radio data, passes successful data to the view and
 * toggles the loading indicator, then requests a fetch; refresh fetches again. The controller
 * follows the widget's lifecycle: onStart forwards the start, and onDestroy stops and destroys it.
 */
package de.dradatec.widgets.widget

import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.GameScenario
import de.dradatec.miasanmia.widgets.model.PollInterval
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetSize
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.webradio.R
import de.dradatec.widgets.widget.viewmodel.WebradioViewModel

class WebradioWidget : CoreWidget() {
    companion object {
        /**
         * Used both as the init default and as the fallback in makeView, so the two stay in step.
         */
        @ColorRes
        private val defaultBackgroundColor = R.color.dark_blue

        /**
         * Create a new instance of the widget
         *
         * @param type [WebRadioType]
         * @param backgroundColor [ColorRes]
         * @param startBehavior [StartBehavior]
         */
        fun newInstance(
            type: WebRadioType,
            @ColorRes backgroundColor: Int,
            startBehavior: StartBehavior
        ): WebradioWidget {
            // These puts only take effect because init has already created the bundle; they
            // replace the defaults, while widgetConfig keeps its default value.
            return WebradioWidget().also {
                it.arguments?.putSerializable("webradioType", type)
                it.arguments?.putInt("backgroundColor", backgroundColor)
                it.arguments?.putSerializable("startBehavior", startBehavior)
            }
        }
    }

    init {
        // No startBehavior is stored here, so makeView falls back to ManualInteraction unless
        // newInstance set one.
        arguments = bundleOf(
            "webradioType" to WebRadioType.Card,
            "backgroundColor" to defaultBackgroundColor,
            "widgetConfig" to WidgetCfg(
                GameScenario.POSTMATCH,
                WidgetSize.DEFAULT,
                arrayListOf(),
                false,
                "",
                Ok(League.BUNDESLIGA)
            ).also { it.setPolling(PollInterval.OFTEN) }
        )
    }

    private val viewModel: WebradioViewModel by lazy {
        ViewModelProvider(this).get(WebradioViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        (widgetView as? WebRadioController)?.onStart()
    }

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? {
        // Without a context, or when the stored type is missing or not a WebRadioType, no view is
        // built and null is returned.
        val context = context ?: return null
        val type = arguments
            ?.getSerializable("webradioType") as? WebRadioType ?: return null
        val backgroundColor =
            arguments?.getInt("backgroundColor", defaultBackgroundColor)
                ?: defaultBackgroundColor
        val startBehavior =
            arguments?.getSerializable("startBehavior") as? StartBehavior
                ?: StartBehavior.ManualInteraction

        return WebRadioController(context, type, backgroundColor, startBehavior)
    }

    override fun observeVm() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; on ERROR the
        // data already shown stays in place.
        viewModel.radioModel.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    widgetView?.setData(it.data)
                    showLoading(false)
                }
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.ERROR -> {
                    showLoading(false)
                }
            }
        }
        viewModel.fetch()
    }

    /**
     * Stop and destroy the web radio view of the WebradioWidget
     */
    override fun onDestroy() {
        (widgetView as? WebRadioController)?.let {
            // The controller is stopped before it is destroyed, and both happen before
            // super.onDestroy runs.
            it.onStop()
            it.onDestroy()
        }
        super.onDestroy()
    }

    override fun refresh() {
        viewModel.fetch()
    }
}
