/*
 * Android widget that lists ticker entries in a vertical RecyclerView. A single adapter lives as
 * long as the view, and each setData call attaches it and pushes the new entries.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnenix.fcb.databinding.WidgetMinitickerBinding
import de.dradatec.miasanmia.widgets.ui.WidgetView
import kotlin.jvm.JvmOverloads

class MiniTickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), WidgetView<MiniTickerData, Unit> {

    /**
     * The binding is not attached to this layout on inflation; callers reach it through root.
     */
    private val binding = WidgetMinitickerBinding.inflate(LayoutInflater.from(context), this, false)

    override val root: View
        get() = binding.root

    private val adapter = TickerAdapter(ArrayList())

    override fun setData(state: MiniTickerData?, actions: Unit) {
        // The layout manager and adapter are reassigned on every call, not once at construction.
        binding.rvTicker.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTicker.adapter = adapter
        // A null state clears the list by passing an empty one.
        val items = state?.ticker ?: emptyList()
        adapter.setEntries(items)
    }
}
