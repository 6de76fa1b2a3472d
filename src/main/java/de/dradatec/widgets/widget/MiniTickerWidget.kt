/*
 * Hosts a compact ticker widget. It reads a ticker id from its arguments, builds a MiniTickerView
 * from the widget config, and mirrors the view model's result states onto that view. observeVm
 * subscribes first and then calls refresh, which sends the fetch request using the ticker id and
 * the config's match id.
 */
package de.dradatec.widgets.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.ui.MiniTickerView
import de.dradatec.widgets.widget.viewmodel.MiniTickerViewModel

@Suppress("unused")
class MiniTickerWidget : CoreWidget() {
    private val viewModel: MiniTickerViewModel by viewModels()

    private lateinit var tickerId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing bundle or key falls back to an empty id, so the lateinit field is always set
        // once this runs.
        tickerId = arguments?.getString("tickerId") ?: ""

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? =
        context?.let { MiniTickerView(widgetCfg, it) }

    override fun observeVm() {
        viewModel.tickerModel.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    widgetView?.setData(it.data)
                    showLoading(false)
                }

                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    // On error, the whole widget root is hidden instead of showing stale or empty
                    // data.
                    widgetView?.root?.visibility = View.GONE
                }
            }
        }

        // Fetching only after the observer is registered ensures the first emitted states reach
        // the view.
        refresh()
    }

    override fun refresh() {
        // Without a config or match id, an empty match id is sent.
        viewModel.fetch(tickerId, cfg?.matchId ?: "")
    }

    companion object {
        fun newInstance(
            cfg: WidgetCfg,
            tickerId: String,
        ) = MiniTickerWidget().apply {
            // The "tickerId" key must match the one read in onCreateView.
            arguments = bundleOf(
                "widgetConfig" to cfg,
                "tickerId" to tickerId
            )
        }
    }
}
