/*
 * Shows live standings as a vertical list inside a widget view. The binding's layout is exposed
 * through root, and setData hands the standings to one TableAdapter.
 */
package com.jalnenix.compose.matchdetail.table.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.databinding.WidgetFlashtableBinding
import de.dradatec.miasanmia.widgets.ui.WidgetView

class FlashTableView
@JvmOverloads
constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
	WidgetView<FlashTableUiState, Unit> {

	// Inflated without attaching, so root does not become a child of this view.
	private val binding: WidgetFlashtableBinding =
		WidgetFlashtableBinding.inflate(
			LayoutInflater.from(context),
			this,
			false
		)

	private var adapter: TableAdapter = TableAdapter()

	override val root: View
		get() = binding.root

	// Every call installs a new layout manager, and a null state clears the list.
	override fun setData(state: FlashTableUiState?, actions: Unit) {
		binding.recViewTable.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		binding.recViewTable.adapter = adapter
		adapter.setStanding(state?.liveStandings ?: listOf())
	}
}
