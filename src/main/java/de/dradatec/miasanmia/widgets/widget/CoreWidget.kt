/*
 * Base fragment for widgets. onCreateView stores the WidgetView built by makeView, so subclasses
 * can push state into it, and returns its root. If makeView returns null, no view is created and
 * observeVm never runs. initialLoad is an unbuffered Channel, so each send suspends until a
 * receiver takes it.
 */
package de.dradatec.miasanmia.widgets.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.dradatec.miasanmia.widgets.ui.WidgetView

import kotlinx.coroutines.channels.Channel

abstract class CoreWidget<S, A>: Fragment() {

	protected var widgetView: WidgetView<S, A>? = null
	var initialLoad: Channel<Boolean> = Channel()

	abstract fun refresh()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = makeView()?.let {
		widgetView = it
		return@let it.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		observeVm()
	}

	protected abstract fun makeView(): WidgetView<S, A>?
	protected abstract fun observeVm()
}
