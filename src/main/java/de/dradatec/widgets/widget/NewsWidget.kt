package de.dradatec.widgets.widget

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView
import de.dradatec.widgets.ui.NewsView

class NewsWidget : CoreWidget() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes along with it.
     */
    private val viewModel: NewsViewModel by viewModels()

    override fun makeView(widgetCfg: WidgetCfg): WidgetView? {
        // Returns null while the fragment has no context; the view's inner fragments use the child
        // fragment manager.
        return context?.let { NewsView(it, widgetCfg, null, fragmentManager = childFragmentManager, lifeCycle = viewLifecycleOwner)}
    }

    override fun observeVm() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale view.
        viewModel.newsModel.observe(viewLifecycleOwner) { it: Result<MatchFeedData> ->
            when (it.status) {
                Status.SUCCESS -> {
                    widgetView?.setData(it.data)
                    showLoading(false)
                }
                Status.LOADING -> showLoading(true)
                // An error only hides the loading indicator, and the view keeps its previous data.
                Status.ERROR -> showLoading(false)
                else -> {}
            }
        }
        viewModel.fetch(cfg?.matchId ?: "")
    }

    companion object {
        fun newInstance(cfg: WidgetCfg) : NewsWidget {
            return NewsWidget().apply {
                // Arguments are kept when the system recreates the fragment, so the config
                // survives.
                arguments = bundleOf("widgetConfig" to cfg)
            }
        }
    }

    override fun refresh() {

    }

}
