/*
 * Shows up to three live ticker entries in a RecyclerView, newest first, with an icon and texts
 * chosen by the kind of each entry's event. setEntries reverses and trims the incoming list with
 * limitToFirst, stores it in the shared entries list and redraws everything. On each bind,
 * TickerHolder picks the icon through the get...Icon helpers and fills or hides the two text views
 * through showIfNotEmpty.
 */
package de.dradatec.widgets.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.widgets.data.LiveTickerEntry
import de.dradatec.widgets.data.LiveTickerEvent
import de.dradatec.widgets.data.Shot
import de.dradatec.widgets.miniticker.R
import de.dradatec.widgets.miniticker.databinding.ItemMinitickerRowBinding
import de.dradatec.widgets.miniticker.type.CardType
import de.dradatec.widgets.miniticker.type.GoalType
import de.dradatec.widgets.miniticker.type.MatchPeriod

class TickerAdapter(private val entries: ArrayList<LiveTickerEntry>) : RecyclerView.Adapter<TickerAdapter.TickerHolder>() {

	fun setEntries(data: List<LiveTickerEntry>) {
		// Example: reversed list [a, imgA, b, imgB, c], where only imgA and imgB are comments with
		// a non-empty image. This becomes [a, imgA, b, c], and take(3) keeps [a, imgA, b], so at
		// most the newest image comment is kept.
		val cropped = data.reversed().limitToFirst {
			(it.event as? LiveTickerEvent.Comment)?.image?.isEmpty() == false
		}.take(3)
		entries.clear()
		entries.addAll(cropped)

		// The whole list is replaced, so every row is redrawn rather than diffed.
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerHolder {
        val binding = ItemMinitickerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return TickerHolder(binding)
	}

	override fun onBindViewHolder(holder: TickerHolder, position: Int) {
		holder.bind(entries[position])
	}

	override fun getItemCount() = entries.size

	/**
	 * Any card type not listed falls back to the plain commentary icon.
	 */
	fun getCardIcon(card: CardType): Int = when (card) {
		CardType.RED -> R.drawable.redcard
		CardType.YELLOW -> R.drawable.yellocard
		CardType.YELLOW_RED -> R.drawable.yellowredcard
		else -> R.drawable.commentary
	}

	fun getGoalIcon(goal: GoalType, retracted: Boolean): Int = when (goal) {
		GoalType.PENALTY_GOAL -> R.drawable.penaltygoal
		// A retracted normal goal gets its own icon; other goal types keep theirs even when
		// retracted.
		GoalType.NORMAL_GOAL -> if (retracted) R.drawable.vargoal else R.drawable.goal
		GoalType.OWN_GOAL -> R.drawable.owngoal
		else -> R.drawable.commentary
	}

	/**
	 * A null or unlisted period falls back to the generic whistle icon.
	 */
	private fun getWhistleIcon(matchPeriod: MatchPeriod?): Int = when (matchPeriod) {
		MatchPeriod.FIRST_HALFTIME, MatchPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
		MatchPeriod.HALFTIME -> R.drawable.finalwhistle
		else -> R.drawable.whistle
	}

	private fun getShotIcon(shot: Shot) = when (shot) {
		Shot.HIT -> R.drawable.shootouthit
		Shot.MISS -> R.drawable.shootoutmiss
	}

	inner class TickerHolder(private val layout: ItemMinitickerRowBinding) : RecyclerView.ViewHolder(layout.root) {
		fun bind(entry: LiveTickerEntry) {
			layout.tvMinute.text = entry.minute
			// Rows are recycled, so the image is hidden first; only a comment with an image shows
			// it again.
			layout.ivContent.visibility = View.GONE
			when (val event = entry.event) {
				is LiveTickerEvent.Card -> {
					layout.ivTickerType.setImageResource(getCardIcon(event.cardType))
					showIfNotEmpty(layout.tvHeadline, event.headline)
					// Nulls are dropped before joining, so name and comment are separated by a
					// blank line only when both exist. If both are null, the empty result hides
					// the view.
					showIfNotEmpty(layout.tvComment, listOf(event.playerCard.name?.name, event.comment).filterNotNull().joinToString("\n\n"))
				}

				is LiveTickerEvent.Comment -> {
					layout.ivTickerType.setImageResource(R.drawable.commentary)
					showIfNotEmpty(layout.tvHeadline, event.headline)
					showIfNotEmpty(layout.tvComment, event.comment)
					event.image.firstOrNull()?.value?.let {
						layout.ivContent.loadOptimizedDelayed(it)
						layout.ivContent.visibility = View.VISIBLE
					}
				}

				is LiveTickerEvent.Goal -> {
					layout.ivTickerType.setImageResource(getGoalIcon(event.goalType, event.retracted))
					showIfNotEmpty(layout.tvHeadline, event.headline)
					showIfNotEmpty(layout.tvComment, if (event.retracted) {
						SpannableString(event.comment).apply {
							// The strike runs over the whole comment to mark the goal as
							// withdrawn.
							setSpan(StrikethroughSpan(), 0, event.comment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
						}
					} else {
						event.comment
					})
				}

				is LiveTickerEvent.Shootout -> {
					layout.ivTickerType.setImageResource(getShotIcon(event.shootOutHit))
					// A shootout has no headline, so the recycled view is hidden outright.
					layout.tvHeadline.visibility = View.GONE
					showIfNotEmpty(layout.tvComment, event.scorer.name?.name)
				}

				is LiveTickerEvent.Substitution -> {
					layout.ivTickerType.setImageResource(R.drawable.substitutions)
					showIfNotEmpty(layout.tvHeadline, event.headline)
					showIfNotEmpty(layout.tvComment, event.comment)
				}

				is LiveTickerEvent.Var -> {
					layout.ivTickerType.setImageResource(R.drawable.varevent)
					showIfNotEmpty(layout.tvHeadline, event.headline)
					showIfNotEmpty(layout.tvComment, event.comment)
				}

				is LiveTickerEvent.Whistle -> {
					layout.ivTickerType.setImageResource(getWhistleIcon(event.matchPeriod))
					showIfNotEmpty(layout.tvHeadline, event.headline)
					showIfNotEmpty(layout.tvComment, event.comment)
				}
			}


		}
	}

	/**
	 * Limit list to first element matching [predicate], and all elements not matching [predicate] afterwards.
	 * If no element matches [predicate], return whole list.
	 */
	private fun <A> List<A>.limitToFirst(predicate: (A) -> Boolean): List<A> {
		val offset = indexOfFirst(predicate)
		return if (offset != -1) {
			// Items before and at the first match are kept in order. After it, only non-matching
			// items remain.
			subList(0, offset + 1) + slice(offset + 1 until size).filter { !predicate(it) }
		} else {
			this
		}
	}

	/**
	 * Setting visibility on both branches matters because views are reused. The CharSequence bound
	 * lets styled text such as the struck-through goal comment pass through.
	 */
	private fun <A : CharSequence?> showIfNotEmpty(view: TextView, text: A?) {
		if (text.isNullOrEmpty()) {
			view.visibility = View.GONE
		} else {
			view.visibility = View.VISIBLE
			view.text = text
		}
	}

	companion object
}
