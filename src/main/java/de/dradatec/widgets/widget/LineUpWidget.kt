/*
 * Displays a match line-up widget. newInstance stores the config under "widgetConfig" in the
 * arguments, and makeView builds a LineUpView. observeVm subscribes to the view model's line-up
 * state, then fetches for the config's match id. Each state sets the loading indicator and widget
 * visibility, and refresh fetches again.
 */
package de.dradatec.widgets.widget

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.ui.LineUpView
import de.dradatec.widgets.widget.viewmodel.LineUpViewModel

class LineUpWidget : CoreWidget() {

    private val viewModel: LineUpViewModel by viewModels()

    companion object {

        fun newInstance(cfg: WidgetCfg): LineUpWidget {
            val lineUpWidget = LineUpWidget()
            lineUpWidget.arguments = bundleOf(
                Pair("widgetConfig", cfg)
            )
            return lineUpWidget
        }
    }
    override fun makeView(widgetCfg: WidgetCfg): WidgetView? {
        // Yields null while the fragment has no attached context.
        return context?.let { LineUpView(widgetCfg, it) }
    }

    override fun observeVm() {
        viewModel.lineupModel.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    widgetView?.setData(it.data)
                    showLoading(false)
                    widgetView?.root?.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.ERROR -> {

                    showLoading(false)
                    // An error hides the widget completely instead of showing a message.
                    widgetView?.root?.visibility = View.GONE
                }
                else -> {}
            }
        }
        // A missing config or match id is fetched as an empty string.
        viewModel.fetch(cfg?.matchId.orEmpty())
    }

    override fun refresh() {
        viewModel.fetch(cfg?.matchId.orEmpty())
    }
}
