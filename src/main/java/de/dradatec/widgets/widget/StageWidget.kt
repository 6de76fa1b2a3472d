/*
 * Shows stage or matchday results in a fragment widget by pairing a StageView with a
 * MatchdayResultsViewModel. The ticker id comes from the fragment arguments and is set before
 * super.onCreateView runs. observeVm registers the observer and then starts a fetch. Each result
 * status switches the loading indicator and the view's visibility. refresh runs the same fetch
 * again, and its results reach the screen through the same observer.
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
import de.dradatec.widgets.data.MatchDayModelResultData
import de.dradatec.widgets.ui.StageView
import de.dradatec.widgets.widget.viewmodel.MatchdayResultsViewModel

class StageWidget : CoreWidget() {
    private val viewModel: MatchdayResultsViewModel by viewModels()
    private var tickerId: String = ""

    companion object {
        /**
         * Stores the config under "widgetConfig" and the ticker id under "tickerId". onCreateView
         * reads that second key back.
         */
        fun newInstance(cfg: WidgetCfg, tickerId: String): StageWidget {
            return StageWidget().apply {
                arguments = bundleOf(
                    "widgetConfig" to cfg
                ).apply {
                    putString("tickerId", tickerId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the key are missing, the ticker id becomes an empty string, which is
        // passed to fetch unchanged.
        tickerId = arguments?.getString("tickerId") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? {
        // Returns null when the fragment has no context.
        return context?.let { StageView(widgetCfg, it, null) }
    }

    override fun observeVm() {
        // Using viewLifecycleOwner ties the observer to the view's lifecycle rather than the
        // fragment's.
        viewModel.resultModel.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // On SUCCESS the view gets the data and shows its root. On ERROR the root is
                // hidden, so a failed load leaves nothing visible. Any other status is ignored.
                Status.SUCCESS -> {
                    widgetView?.setData(result.data)
                    showLoading(false)
                    widgetView?.root?.visibility = View.VISIBLE
                }
                Status.LOADING -> showLoading(true)
                Status.ERROR -> {
                    showLoading(false)
                    widgetView?.root?.visibility = View.GONE
                }
                else -> {}
            }
        }
        // A null cfg or matchId falls back to an empty match id.
        viewModel.fetch(cfg?.matchId ?: "", tickerId)
    }
    override fun refresh() {
        viewModel.fetch(cfg?.matchId ?: "", tickerId)
    }

}
