package de.dradatec.widgets.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.widgets.ui.WidgetView

import kotlinx.coroutines.channels.Channel

/**
 * A matchday widget: its WidgetCfg comes in the "widgetConfig" argument, its view is made from it,
 * and the first finished load is reported once on initialLoad.
 */
abstract class CoreWidget : Fragment() {

	var cfg: WidgetCfg? = null
		private set

	protected var widgetView: WidgetView? = null

	/**
	 * Conflated, so the one report of the first load waits for a receiver that comes later.
	 */
	var initialLoad: Channel<Boolean> = Channel(Channel.CONFLATED)

	private var initialLoadReported = false

	abstract fun refresh()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		cfg = arguments?.let { BundleCompat.getParcelable(it, "widgetConfig", WidgetCfg::class.java) }
		// Without a config or a context no view is made and widgetView stays null.
		return cfg?.let { makeView(it) }?.let {
			widgetView = it
			it.root
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		observeVm()
	}

	protected fun showLoading(show: Boolean) {
		widgetView?.showLoading(show)
		if (!show && !initialLoadReported) {
			initialLoadReported = true
			initialLoad.trySend(true)
		}
	}

	protected abstract fun makeView(widgetCfg: WidgetCfg): WidgetView?
	protected abstract fun observeVm()
}
