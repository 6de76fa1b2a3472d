/*
 * Shows a flat list of MatchDayModel entries in which each entry becomes either a date header row
 * or a match row. setModels replaces the whole list, getItemViewType turns each entry into a view
 * type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder sends the entry
 * to the matching holder. A match row takes its score area from createDisplay and writeContent and
 * its colors from createLeagueStyle and applyStyle. When the match has goals, the row also sets up
 * an expandable goals list.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import com.jalnenix.fcb.databinding.ItemVerticalDateBinding
import com.jalnenix.fcb.databinding.ItemVerticalResultBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

class MatchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  inner class ResultVerticalDateHolder(private var layout: ItemVerticalDateBinding) : RecyclerView.ViewHolder(layout.root) {

    /**
     * The pattern gives the weekday abbreviation, then day.month.year, then hours:minutes,
     * separated by pipes, in the default locale and time zone. A null date passes a null to
     * DateFormat.format, which throws IllegalArgumentException; that lands in the Throwable
     * branch, so the header text ends up empty.
     */
    fun bind(date: Date?) {
      val formatted: Try<String, Throwable> = try {
        Ok(SimpleDateFormat("EEE | dd.MM.yyyy | HH:mm").format(date?.time))
      } catch (e: CancellationException) {
        throw e
      } catch (e: Error) {
        throw e
      } catch (e: Throwable) {
        Err(e)
      }
      layout.tvDate.text = formatted.unwrapOr("")
    }
  }

  inner class ResultVerticalItemHolder(private var layout: ItemVerticalResultBinding) : RecyclerView.ViewHolder(layout.root) {

    fun bind(match: FcbMatch) {
      with(layout) {
        match.home.logo?.let { ivLogoHome.loadOptimizedDelayed(it, TransformationPreset.Original) }
        match.away.logo?.let { ivLogoAway.loadOptimizedDelayed(it, TransformationPreset.Original) }

        // The score area and the colors are set on every bind, so a recycled row never keeps the
        // previous match's content.
        val display = createDisplay(match)

        writeContent(layout, display)

        // Only own-team matches get competition colors; an Err competition or a match of another
        // team falls back to the default style.
        val style = if (match.isOwnTeam) {
          val competition = match.competition
          when (competition) {
            is Ok -> createLeagueStyle(competition.value)
            is Err -> MatchDayResultsRVStyle.default
          }
        } else {
          MatchDayResultsRVStyle.default
        }

        // The first paint uses the expansion state that the recycled layout already has, so the
        // colors match an open or closed row before any expansion callback fires.
        applyStyle(layout, style, expandLayout.isExpanded, match.isMatchOngoing)

        // Listeners and the goals adapter are cleared so that a recycled row which showed goals
        // before cannot be expanded or keep stale goals.
        if (match.goals.isEmpty()) {
          toggleButtonBackground.visibility = View.INVISIBLE
          toggleButtonStroke.visibility = View.INVISIBLE
          layoutMatch.setOnClickListener(null)
          expandLayout.setOnExpansionUpdateListener(null)
          goalsRV.adapter = null
        } else {
          toggleButtonBackground.visibility = View.VISIBLE
          toggleButtonStroke.visibility = View.VISIBLE

          goalsRV.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
          val homeTeamId = match.home.id
          val goalEntries = match.goals.map {
            // A goal counts as HOME only when its team id equals the home team id; any other id,
            // even one that matches neither team, is marked AWAY.
            val placeholder = if (it.team.id == homeTeamId) Placeholder.HOME else Placeholder.AWAY
            GoalsOverviewAdapter.GoalEntry(placeholder, PlayerName(it.player.displayName), it.minute)
          }
          // The goals list gets the same style object as the row, so its colors follow the
          // competition.
          goalsRV.adapter = GoalsOverviewAdapter(goalEntries, style)

          layoutMatch.setOnClickListener { expandLayout.toggle() }
          expandLayout.setOnExpansionUpdateListener { expansionFraction, _ ->
            val isExpanded = expansionFraction > 0.07
            applyStyle(layout, style, isExpanded, match.isMatchOngoing)
            // The toggle icons are flipped by 180 degrees while the row is expanded and set back
            // to 0 when it collapses.
            if (isExpanded) {
              toggleButtonBackground.rotation = 180F
              toggleButtonStroke.rotation = 180F
            } else {
              toggleButtonBackground.rotation = 0F
              toggleButtonStroke.rotation = 0F
            }
          }
        }
      }
    }
  }

  /**
   * The adapter owns this list; setModels copies entries into it, so later changes to the caller's
   * collection are not seen.
   */
  private val models = mutableListOf<MatchDayModel>()

  fun setModels(models: Collection<MatchDayModel>) {
    this.models.clear()
    this.models.addAll(models)
    // A full data-set change rebinds every visible row, so both row types refresh.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val layoutInflater = LayoutInflater.from(parent.context)

    return when (viewType) {

      // The values 0 and 1 must match what getItemViewType returns; any other value throws.
      0 -> ResultVerticalDateHolder(ItemVerticalDateBinding.inflate(layoutInflater, parent, false))

      1 -> ResultVerticalItemHolder(ItemVerticalResultBinding.inflate(layoutInflater, parent, false))

      else -> throw NoWhenBranchMatchedException("Unknown viewType $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    val item = models[position]

    if (holder is ResultVerticalDateHolder) {

      holder.bind(item.dateHeader)
    } else if (holder is ResultVerticalItemHolder) {

      // A match-row model with a null match is skipped, leaving the holder's views untouched.
      item.match?.let { holder.bind(it) }
    }
  }

  override fun getItemCount(): Int = models.size

  override fun getItemViewType(position: Int): Int {

    val model = models[position]
    // A non-null dateHeader wins, so a model that has both a dateHeader and a match is shown only
    // as a header.
    return if (model.dateHeader != null) 0 else 1
  }
}
