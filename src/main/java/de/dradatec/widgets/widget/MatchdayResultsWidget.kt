/*
 * Shows one match's results in a fragment widget. newInstance stores the config in the arguments,
 * makeView builds the results view, and observeVm subscribes to the view model's result stream and
 * then starts a fetch. LOADING shows the loading indicator, SUCCESS pushes data into the view, and
 * refresh repeats the same fetch.
 */
package de.dradatec.widgets.widget

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.ui.MatchdayResultsView
import de.dradatec.widgets.widget.viewmodel.MatchdayResultsViewModel

class MatchdayResultsWidget : CoreWidget() {
    private val viewModel: MatchdayResultsViewModel by viewModels()

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? =
        context?.let {
            MatchdayResultsView(
                widgetCfg = widgetCfg,
                context = it,
            )
        }

    override fun observeVm() {
        viewModel.resultModel.observe(
            viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        widgetView?.setData(it.data)
                        showLoading(false)
                    }
                    Status.LOADING -> {
                        showLoading(true)
                    }
                    // Only hides loading, so any previously set data stays visible.
                    Status.ERROR -> {
                        showLoading(false)
                    }
                }
            },
        )

        // A null config or matchId makes this fetch use an empty id.
        viewModel.fetch(cfg?.matchId ?: "")
    }

    override fun refresh() {
        viewModel.fetch(cfg?.matchId ?: "")
    }

    companion object {
        fun newInstance(cfg: WidgetCfg): MatchdayResultsWidget {
            return MatchdayResultsWidget().apply {
                arguments =
                    bundleOf(
                        "widgetConfig" to cfg,
                    )
            }
        }
    }
}
