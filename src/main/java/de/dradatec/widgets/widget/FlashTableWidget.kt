/*
 * Displays live standings in a widget fragment. makeView builds a FlashTableView for the config.
 * observeVm subscribes to the view model's table results and then starts a fetch for the config's
 * match id. refresh repeats that fetch.
 */
package de.dradatec.widgets.widget

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.ui.FlashTableView
import de.dradatec.widgets.widget.viewmodel.FlashTableViewModel

class FlashTableWidget : CoreWidget() {

    private val viewModel: FlashTableViewModel by viewModels()

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? {
        return context?.let { FlashTableView(widgetCfg, it) }
    }

    override fun observeVm() {
        viewModel.tableModel.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    widgetView?.setData(result.data)
                    showLoading(false)
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    widgetView?.root?.visibility = View.GONE
                }
                else -> {}
            }
        }
        // The fetch starts only after the observer is attached. A missing config or match id falls
        // back to an empty id.
        viewModel.fetch(cfg?.matchId ?: "")
    }

    override fun refresh() {
        viewModel.fetch(cfg?.matchId ?: "")
    }

    companion object {
        fun newInstance(cfg: WidgetCfg) = FlashTableWidget().apply {
            // The config travels in the arguments bundle under "widgetConfig", so it survives
            // fragment recreation.
            arguments = bundleOf("widgetConfig" to cfg)
        }
    }
}
