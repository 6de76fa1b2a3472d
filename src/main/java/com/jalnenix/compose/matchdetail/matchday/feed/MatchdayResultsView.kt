/*
 * Shows the other matches of a matchday as a vertical list. setData takes otherMatchDayMatches
 * from the given MatchDayModelResultData and hands them to one MatchResultsAdapter that lives as
 * long as the view.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnenix.fcb.databinding.WidgetMatchdayresultsBinding
import de.dradatec.miasanmia.widgets.ui.WidgetView

class MatchdayResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), WidgetView<MatchDayModelResultData, Unit> {

    override val root: View
        get() = binding.root

    private val binding: WidgetMatchdayresultsBinding = WidgetMatchdayresultsBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    private val adapter = MatchResultsAdapter()

    override fun setData(state: MatchDayModelResultData?, actions: Unit) {
        binding
            .apply {
                recViewTable.layoutManager = LinearLayoutManager(context)
                // A null state or a null list becomes an empty list, so setModels still runs and
                // is given no models. The same adapter instance is reused on every call.
                recViewTable.adapter = adapter.apply { setModels(state?.otherMatchDayMatches.orEmpty()) }
            }
    }
}
