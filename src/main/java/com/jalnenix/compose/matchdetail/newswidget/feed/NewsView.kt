/*
 * Shows match feed tiles as a vertical list: the inflated binding's recycler view gets a vertical
 * LinearLayoutManager and a NewsAdapter that starts empty, and each setData call passes the
 * state's matchPageQuery, or an empty list, together with the actions to that adapter.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.fcb.databinding.WidgetNewsBinding
import de.dradatec.miasanmia.widgets.ui.WidgetView

class NewsView(
    context: Context,
    attrs: AttributeSet? = null,
    fragmentManager: FragmentManager,
    lifeCycleOwner: LifecycleOwner
) : ConstraintLayout(context, attrs), WidgetView<MatchFeedData, DummyAction> {

    /**
     * Inflated without attaching to this layout, so hosts reach the inflated views through root.
     */
    private val binding: WidgetNewsBinding = WidgetNewsBinding.inflate(LayoutInflater.from(context), this, false)

    private val adapter = NewsAdapter(
        arrayListOf<TileModel>(),
        fragmentManager,
        lifeCycleOwner
    )

    init {
        binding.recViewTable.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recViewTable.adapter = adapter
    }

    override val root: View get() = binding.root

    override fun setData(state: MatchFeedData?, actions: DummyAction) {
        // A null state and a null matchPageQuery both hand the adapter an empty list.
        adapter.setData(state?.matchPageQuery ?: emptyList(), actions)
    }
}
