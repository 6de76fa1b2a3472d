/*
 * Widget that builds a WebRadioController view from its arguments, feeds it data from
 * WebradioViewModel and forwards lifecycle calls to it. init stores default arguments and makeView
 * reads them back. observeVm subscribes to the LiveData and triggers the first fetch, and refresh
 * fetches again. While loading, the view's data is cleared to null; an error leaves it unchanged.
 */
package com.jalnenix.compose.matchdetail.webradio

import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.ui.WidgetView
import de.dradatec.miasanmia.widgets.widget.CoreWidget

@UnstableApi
class WebradioWidget : CoreWidget<WebradioData, Unit>() {
    init {
        // The defaults set no startBehavior, so makeView falls back to ManualInteraction.
        arguments = bundleOf(
            "webradioType" to WebRadioType.Card,
            "backgroundColor" to defaultBackgroundColor
        )
    }

    companion object {
        private val defaultBackgroundColor = R.color.global_red
    }

    /**
     * The ViewModel is constructed directly, not through a ViewModelProvider, so it belongs to
     * this widget instance and is not kept across recreation.
     */
    private val viewModel = WebradioViewModel()

    override fun onStart() {
        super.onStart()
        (widgetView as? WebRadioController)?.onStart()
    }

    /**
     * Returns null when there is no context, or when webradioType is missing or not a
     * WebRadioType.
     */
    override fun makeView(): WidgetView<WebradioData, Unit>? {
        val tracker = (parentFragment as? UpscoreTrackerProvider)?.upscoreTracker
        return WebRadioController(
            context ?: return null,
            arguments?.getSerializable("webradioType")
                    as? WebRadioType ?: return null,
            arguments?.getInt("backgroundColor", defaultBackgroundColor) ?: defaultBackgroundColor,
            arguments?.getSerializable("startBehavior") as? StartBehavior
                ?: StartBehavior.ManualInteraction,
            upscoreTracker = tracker
        )
    }

    override fun observeVm() {
        with(viewModel) {
            radioModel.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A success result without data is ignored.
                        val data = it.data as WebradioData? ?: return@observe
                        widgetView?.setData(data, Unit)
                    }

                    Status.LOADING -> {
                        widgetView?.setData(null, Unit)
                    }

                    Status.ERROR -> {
                    }
                }
            }
            fetch()
        }
    }

    override fun refresh() {
        viewModel.fetch()
    }

    override fun onDestroy() {
        // Stops and then destroys the controller before the superclass teardown. Both calls are
        // skipped if the view is not a WebRadioController.
        with(widgetView as? WebRadioController) {
            this?.onStop()
            this?.onDestroy()
        }
        super.onDestroy()
    }
}
