/*
 * Shows one row per player in a match lineup, with name, shirt number, head shot, a background
 * chosen by club and the player's match events as icons. setItems replaces the adapter's own
 * player and event lists and redraws every row. TableRowHolder.bind then takes the events for its
 * player from the shared event list, drops a plain yellow card when there is also a yellow-red
 * one, and adds one icon per event type with a count. Row clicks go to the listener held in
 * WidgetConfig, if one is set.
 */
package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.signature.ObjectKey
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.calendarNow
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.widgets.data.LineupEvent
import de.dradatec.widgets.data.Player
import de.dradatec.widgets.data.PlayerEvent
import de.dradatec.widgets.lineup.R
import de.dradatec.widgets.lineup.databinding.EventViewBinding
import de.dradatec.widgets.lineup.databinding.ItemLineupRowBinding
import java.util.Calendar

class LineUpAdapter(
    private val players: ArrayList<Player> = arrayListOf(),
    private val events: ArrayList<LineupEvent> = arrayListOf(),
    private var isFcbLineup: Boolean = false
) :
    RecyclerView.Adapter<LineUpAdapter.TableRowHolder>() {

    /**
     * Copies the given collections into the adapter's own lists, so later changes to the caller's
     * collections do not reach the rows. The whole list is then redrawn.
     */
    fun setItems(
        players: Collection<Player>,
        events: Collection<LineupEvent>,
        isFcbLineup: Boolean
    ) {
        this.players.clear()
        this.players.addAll(players)
        this.events.clear()
        this.events.addAll(events)
        this.isFcbLineup = isFcbLineup
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableRowHolder {
        val layout = ItemLineupRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TableRowHolder(layout)
    }


    override fun onBindViewHolder(holder: TableRowHolder, position: Int) {
        holder.bind(players[position])
    }

    override fun getItemCount() = players.count()

    /**
     * Adds one event icon to the row's grid. The counter text is always set, but it is visible
     * only for counts above one, so a single goal shows only the icon and two goals show the icon
     * with "2x".
     */
    private fun addEventView(
        inflater: LayoutInflater,
        parent: GridLayout,
        @DrawableRes iconDrawable: Int,
        count: Int
    ) {
        val eventView = EventViewBinding.inflate(inflater, parent, false)
        eventView.eventIcon.setImageResource(iconDrawable)

        // counter only if recurring event within line up
        eventView.eventCounter.visibility = if (count > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        eventView.eventCounter.text = "${count}x"

        parent.addView(eventView.root)
    }

    inner class TableRowHolder(
        private var rowLayout: ItemLineupRowBinding
    ) : RecyclerView.ViewHolder(rowLayout.root) {

        // changes once a day, so head shots are reloaded daily
        private val cacheSignature: String
            get() {
                val calendar = calendarNow
                return "${calendar.get(Calendar.DAY_OF_YEAR)}-${calendar.get(Calendar.YEAR)}"
            }

        /**
         * Every view is reset here because a recycled holder may still show a different player's
         * image, background and event icons.
         */
        fun bind(player: Player) {
            rowLayout.lineUpName.text = player.name
            rowLayout.lineUpShirtNumber.text = player.shirtNumber

            // A null or empty head shot falls back to the shirt drawable and skips loading.
            if (player.headShot.isNullOrEmpty()) {
                rowLayout.ivProfile.setImageResource(R.drawable.trikot)
            } else {
                rowLayout.ivProfile.loadOptimizedDelayed(
                    player.headShot,
                    loadWithGlide { it.signature(ObjectKey(cacheSignature)) }
                )
            }

            // The club background is used when the player is marked as such or when the whole
            // lineup was set as that club's lineup.
            rowLayout.ivProfile.setBackgroundResource(
                if (player.isFcb || isFcbLineup) {
                    R.drawable.player_img_bg
                } else {
                    R.drawable.lineup_placeholder
                }
            )

            // Clears the icons left from the previous bind before new ones are added.
            rowLayout.matchEvents.removeAllViews()

            val matching = events.filter { it.player.playerId == player.playerId }
            val hasYellowRed = matching.any { it.event == PlayerEvent.cardYellowRed }

            // a yellow-red card replaces the yellow card
            val filtered = matching.filter {
                !(hasYellowRed && it.event == PlayerEvent.cardYellow)
            }

            val inflater = LayoutInflater.from(rowLayout.matchEvents.context)

            // One icon per distinct event type, in order of first occurrence. The count comes from
            // the filtered list, so two goals and one yellow-red give a goal icon marked "2x" and
            // a yellow-red icon with no counter.
            filtered.distinctBy { it.event }
                .forEach { event ->
                    val count = filtered.count { it.event == event.event }
                    addEventView(inflater, rowLayout.matchEvents, event.getIconForEvent(), count)
                }

            rowLayout.root.setOnClickListener {
                // Does nothing when no widget listener is set.
                WidgetConfig.widgetListener?.playerClicked(player.playerId, player.name)
            }
        }
    }
}
