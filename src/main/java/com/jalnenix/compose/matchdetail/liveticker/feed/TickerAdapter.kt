/*
 * Shows live ticker entries as RecyclerView rows, newest first once the input is reversed, keeping
 * only one commentary entry that carries images. setEntries filters the data and refills the list
 * shared with the caller, then triggers a full rebind. Each bind resets the row and fills the
 * minute, an event-specific icon, the headline and the comment. Empty text hides its view, and
 * only commentary rows can show a picture.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ItemMinitickerRowBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod

/**
 * The adapter reads from and mutates this caller-supplied list directly, so whoever passed it in
 * sees setEntries' changes.
 */
class TickerAdapter(
    private val entries: ArrayList<LiveTickerEntry>
) : RecyclerView.Adapter<TickerAdapter.TickerHolder>() {

    fun setEntries(data: List<LiveTickerEntry>) {
        // Example: data [A, C1, B, C2], where C1 and C2 are comments with images, reverses to [C2,
        // B, C1, A]. limitToFirst keeps C2 and drops C1, giving [C2, B, A].
        val filtered: List<LiveTickerEntry> = data.reversed().limitToFirst {
            it.event is LiveTickerEvent.Comment && !it.event.image.isEmpty()
        }
        entries.clear()
        entries.addAll(filtered)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMinitickerRowBinding.inflate(layoutInflater, parent, false)
        return TickerHolder(binding)
    }

    override fun onBindViewHolder(holder: TickerHolder, position: Int) = holder.bind(entries[position])

    override fun getItemCount(): Int = entries.size

    inner class TickerHolder(private var layout: ItemMinitickerRowBinding) : RecyclerView.ViewHolder(layout.root) {

        fun bind(entry: LiveTickerEntry) {
            layout.tvMinute.text = entry.minute
            // Holders are recycled, so the picture is hidden first and only the Comment branch can
            // show it again.
            layout.ivContent.visibility = View.GONE
            when (val event = entry.event) {
                is LiveTickerEvent.Goal -> {
                    layout.ivTickerType.setImageResource(getGoalIcon(event.goalType, event.retracted))
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    // A retracted goal keeps its text but strikes it through from index 0 to the
                    // end.
                    val text = if (event.retracted) {
                        SpannableString(event.comment).also {
                            it.setSpan(StrikethroughSpan(), 0, event.comment.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else event.comment
                    layout.tvComment.showIfNotEmpty(text)
                }
                is LiveTickerEvent.Whistle -> {
                    layout.ivTickerType.setImageResource(getWhistleIcon(event.matchPeriod))
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    layout.tvComment.showIfNotEmpty(event.comment)
                }
                is LiveTickerEvent.Card -> {
                    layout.ivTickerType.setImageResource(getCardIcon(event.cardType, event.retracted))
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    // Missing name or comment is dropped, and two present parts are split by a
                    // blank line. If both are missing the result is empty, so the view is hidden.
                    val text = arrayOf(event.playerCard.name, event.comment).filterNotNull().joinToString(separator = "\n\n")
                    layout.tvComment.showIfNotEmpty(text)
                }
                is LiveTickerEvent.Substitution -> {
                    layout.ivTickerType.setImageResource(R.drawable.substitutions)
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    layout.tvComment.showIfNotEmpty(event.comment)
                }
                is LiveTickerEvent.Var -> {
                    layout.ivTickerType.setImageResource(R.drawable.varevent)
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    layout.tvComment.showIfNotEmpty(event.comment)
                }
                is LiveTickerEvent.Comment -> {
                    layout.ivTickerType.setImageResource(R.drawable.commentary)
                    layout.tvHeadline.showIfNotEmpty(event.headline)
                    layout.tvComment.showIfNotEmpty(event.comment)
                    // Only the first image is used. An empty image list leaves the picture hidden.
                    val imageUrl: UrlString? = event.image.firstOrNull()
                    if (imageUrl?.url != null) {
                        layout.ivContent.loadOptimizedDelayed(imageUrl.url, TransformationPreset.Original)
                        layout.ivContent.visibility = View.VISIBLE
                    }
                }
                is LiveTickerEvent.Shootout -> {
                    layout.ivTickerType.setImageResource(getShotIcon(event.shootOutHit))
                    // Shootout rows never show a headline, only the scorer's name.
                    layout.tvHeadline.visibility = View.GONE
                    // If the scorer has no name at either level, the comment view is hidden.
                    layout.tvComment.showIfNotEmpty(event.scorer.name?.name)
                }
            }
        }
    }

    /**
     * Card types not listed fall back to the commentary icon.
     */
    fun getCardIcon(card: CardType, retracted: Boolean): Int {
        return when (card) {
            CardType.RED -> if (retracted) R.drawable.redcard_retracted else R.drawable.redcard
            CardType.YELLOW -> if (retracted) R.drawable.yellowcard_retracted else R.drawable.yellocard
            CardType.YELLOW_RED -> if (retracted) R.drawable.yellowredcard_retracted else R.drawable.yellowredcard
            else -> R.drawable.commentary
        }
    }

    /**
     * The retracted flag only changes the icon for normal goals. Penalty goals and own goals
     * ignore it.
     */
    fun getGoalIcon(goal: GoalType, retracted: Boolean) = when (goal) {
        GoalType.PENALTY_GOAL -> R.drawable.penaltygoal
        GoalType.OWN_GOAL -> R.drawable.owngoal
        GoalType.NORMAL_GOAL -> if (retracted) R.drawable.vargoal else R.drawable.goal
        else -> R.drawable.commentary
    }

    /**
     * Both halves map to the starting whistle, and the HALFTIME period maps to the final whistle.
     * A null period gets the generic whistle.
     */
    private fun getWhistleIcon(matchPeriod: MatchPeriod?): Int = when (matchPeriod) {
        MatchPeriod.FIRST_HALFTIME, MatchPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
        MatchPeriod.HALFTIME -> R.drawable.finalwhistle
        else -> R.drawable.whistle
    }

    private fun getShotIcon(shot: Shot): Int = when (shot) {
        Shot.HIT -> R.drawable.shootouthit
        Shot.MISS -> R.drawable.shootoutmiss
    }

    // Keeps the first element matching the predicate and drops every later match.
    private fun <T> List<T>.limitToFirst(predicate: (T) -> Boolean): List<T> {
        // Example: [m1, x, m2] with m = match gives head [m1] and tail [x], so the result is [m1,
        // x]. With no match, the same list is returned unchanged.
        val indexOfFirst: Int = indexOfFirst(predicate)
        if (indexOfFirst == -1) return this
        // The head ends just after the first match. The + operator copies the head and the
        // filtered tail into a new list, so the sublist view is not kept.
        val head: List<T> = this.subList(0, indexOfFirst + 1)
        val tail: List<T> = this.slice(indexOfFirst + 1 until size).filterNot(predicate)
        return head + tail
    }

    private fun TextView.showIfNotEmpty(text: CharSequence?) {
        // Null and empty text both hide the view. Anything else makes it visible before setting
        // the text.
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setText(text)
        }
    }
}
