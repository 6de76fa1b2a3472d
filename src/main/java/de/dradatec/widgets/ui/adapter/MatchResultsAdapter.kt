package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.widgets.data.FcbMatch
import de.dradatec.widgets.data.MatchDayModel
import de.dradatec.widgets.matchdayresults.databinding.ItemVerticalDateBinding
import de.dradatec.widgets.matchdayresults.databinding.ItemVerticalResultBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

class MatchResultsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val models = arrayListOf<MatchDayModel>()

    fun setModels(models: Collection<MatchDayModel>) {
        this.models.clear()
        this.models.addAll(models)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = ItemVerticalDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ResultVerticalDateHolder(view)
            }
            1 -> {
                val view = ItemVerticalResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ResultVerticalItemHolder(view)
            }
            else -> throw NoWhenBranchMatchedException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultVerticalDateHolder -> holder.bind(models[position].dateHeader)
            is ResultVerticalItemHolder -> {
                models[position].match?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun getItemCount() = models.count()

    /**
     * 0 is a date header row and 1 a result row; these numbers must match the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (models[position].dateHeader != null) {
            0
        } else {
            1
        }
    }

    inner class ResultVerticalDateHolder(private val layout: ItemVerticalDateBinding) :
        RecyclerView.ViewHolder(layout.root) {
        fun bind(date: Date?) {
            // A null date makes format throw, which ends up as empty text. Output is weekday,
            // day.month.year and hour:minute joined by bars, in the device's default locale.
            val formatted: Try<String, Throwable> = try {
                Ok(SimpleDateFormat("EEE | dd.MM.yyyy | HH:mm").format(date?.time))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Err(e)
            }
            layout.tvDate.text = formatted unwrapOr ""
        }
    }

    inner class ResultVerticalItemHolder(
        private val layout: ItemVerticalResultBinding
    ) : RecyclerView.ViewHolder(layout.root) {
        fun bind(match: FcbMatch) {
            layout.apply {
                ivLogoHome.loadOptimizedDelayed(match.home.logo)
                ivLogoAway.loadOptimizedDelayed(match.away.logo)

                val display = match.createDisplay()
                writeContent(this, display)

                val defaultStyle = MatchDayResultsRVStyle.default

                // Only own-team matches get a competition style; a failed competition lookup falls
                // back to the default.
                val style = if (match.isOwnTeam) {
                    when (val competition = match.competition) {
                        is Err -> defaultStyle
                        is Ok -> createLeagueStyle(competition.value)
                    }
                } else {
                    defaultStyle
                }

                // The starting style follows the current expansion state, since a recycled holder
                // may still be expanded.
                applyStyle(this, style, expandLayout.isExpanded, match.isMatchOngoing)

                // INVISIBLE rather than GONE keeps the toggle's space, so rows with and without
                // goals line up.
                if (match.goals.isEmpty()) {
                    toggleButtonBackground.visibility = View.INVISIBLE
                    toggleButtonStroke.visibility = View.INVISIBLE
                } else {
                    toggleButtonBackground.visibility = View.VISIBLE
                    toggleButtonStroke.visibility = View.VISIBLE
                    goalsRV.layoutManager =
                        LinearLayoutManager(
                            itemView.context,
                            RecyclerView.VERTICAL,
                            false
                        )
                    val homeId = match.home.id
                    goalsRV.adapter =
                        GoalsOverviewAdapter(
                            match.goals.map {
                                val position =
                                    if (it.team.id == homeId) {
                                        Placeholder.HOME
                                    } else {
                                        Placeholder.AWAY
                                    }
                                GoalsOverviewAdapter.GoalEntry(
                                    position,
                                    PlayerName(it.goalListPlayerName),
                                    timing = it.minute
                                )
                            },
                            style
                        )

                    layoutMatch.setOnClickListener {
                        expandLayout.toggle()
                    }

                    expandLayout.setOnExpansionUpdateListener { progress, _ ->
                        val isExpanded = progress > 0.07

                        applyStyle(this, style, isExpanded, match.isMatchOngoing)

                        if (isExpanded) {
                            // A 180° turn flips the toggle while expanded; 0° restores it when
                            // collapsed.
                            toggleButtonBackground.rotation = 180f
                            toggleButtonStroke.rotation = 180f
                        } else {
                            toggleButtonBackground.rotation = 0f
                            toggleButtonStroke.rotation = 0f
                        }
                    }
                }
            }
        }
    }
}
