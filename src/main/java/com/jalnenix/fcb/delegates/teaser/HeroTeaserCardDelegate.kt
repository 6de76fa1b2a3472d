/*
 * Binds hero teaser cards for a delegate-based RecyclerView adapter. It inflates the hero layout,
 * loads an image whose aspect ratio depends on a tablet flag, wires the card click to a CTA, and
 * shows a home/away emblem block when at least two emblems exist. The view holder reports a view
 * impression once per bound card. When the holder is attached, it subscribes to layout changes,
 * reports once the image is tall enough, and then unsubscribes. Because binding a different card
 * resets the tracked flag, onBindViewHolder sets cardData before the holder is attached.
 */
package com.jalnenix.fcb.delegates.teaser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding.view.RxView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.TeaserCard
import com.jalnenix.fcb.ui.colorBackground
import com.jalnenix.fcb.ui.toTeaserBackground
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.TransformationPreset
import rx.Subscription
import rx.subscriptions.Subscriptions

class HeroTeaserCardDelegate(private val onTeaserClickListener: OnItemClickListener<CtaItem>?,
                                  private val localization: Localization
) : BaseTeaserDelegate<HeroTeaserCardDelegate.TeaserCardViewHolder>(onTeaserClickListener) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		// The super call runs for its side effects only; its result is discarded in favour of the
		// hero view holder.
		super.onCreateViewHolder(parent)
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.card_teaser_hero, parent, false)
		return TeaserCardViewHolder(view)
	}

	/**
	 * Matches any DelegateTypedItem whose delegate view type id equals this delegate's view type,
	 * whatever its position.
	 */
	override fun suitFor(position: Int, data: Any): Boolean {
		return data is DelegateTypedItem && data.delegateViewType.id == viewType
	}

	@CallSuper
	override fun onBindViewHolder(holder: TeaserCardViewHolder, data: TeaserCard) {
		super.onBindViewHolder(holder, data)
		holder.cardData = data
		// Phones get the 9:12 crop and tablets the 16:9 one, chosen by the isTablet boolean
		// resource.
		if (!holder.imageView.resources.getBoolean(R.bool.isTablet)) {
			holder.imageView.loadOptimizedDelayed(data.image.image9x12, TransformationPreset.Ratio_9x12)
		} else {
			holder.imageView.loadOptimizedDelayed(data.image.image16x9, TransformationPreset.Ratio_16x9)
		}
		holder.downloadIcon.visibility = if (data.downloadable) View.VISIBLE else View.GONE
		// The first button CTA wins over mainCta. With neither, the click listener is cleared.
		val buttonCta = data.buttonCtaList?.firstOrNull()
		val mainCta = data.mainCta
		if (buttonCta != null)
			holder.cardView.setOnClickListener {
				// A true result from checkDownloadAction consumes the click, so neither the
				// listener nor click tracking runs.
				if(checkDownloadAction(it,data, buttonCta)) return@setOnClickListener
				onTeaserClickListener?.onItemClick(data.buttonCtaList?.firstOrNull(), holder.cardView)
				fcbTracking?.onTeaserClicked(data, it.width, it.height)
			}
		else if (mainCta != null)
			holder.cardView.setOnClickListener {
				if(checkDownloadAction(it,data, mainCta)) return@setOnClickListener
				onTeaserClickListener?.onItemClick(mainCta, holder.cardView)
				fcbTracking?.onTeaserClicked(data, it.width, it.height)
			}
		else
			holder.cardView.setOnClickListener(null)
		holder.titleLabel.text = data.title
		holder.subtitleLabel.text = data.subTitle
		holder.subtitleLabel.visibility = if (data.subTitle != null) View.VISIBLE else View.GONE
		holder.adLabel.text = localization.getValue(data.adMarker?.name ?: "")
		// Emblems need at least two entries. For example, a one-element list gives hasEmblems
		// false and skips the block below, so any images from an earlier bind stay loaded but
		// hidden.
		val hasEmblems = (data.emblems?.size ?: 0) > 1
		data.emblems?.takeIf { it.size > 1 }?.let {
			// Index 0 is treated as home and index 1 as away; any further entries are ignored.
			val home = it[0]
			val away = it[1]
			holder.cardHomeTeam.colorBackground(home.team.toTeaserBackground())
			holder.cardAwayTeam.colorBackground(away.team.toTeaserBackground())
			holder.emblemHomeTeamImageView.loadOptimizedDelayed(home.emblem.image, TransformationPreset.Original)
			holder.emblemAwayTeamImageView.loadOptimizedDelayed(away.emblem.image, TransformationPreset.Original)
		}
		// The block is shown only when both emblems were set.
		holder.emblemBlockHolder.visibility = if (hasEmblems) View.VISIBLE else View.GONE
	}

	override fun getViewType(): Int {
		return R.id.view_type_teaser_hero
	}


	inner class TeaserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnWindowAttachListener {
		val cardView: ViewGroup = itemView.findViewById(R.id.card_teaser_view)
		val imageView: FcbImageView = itemView.findViewById(R.id.card_teaser_hero_image)
		val titleLabel: TextView = itemView.findViewById(R.id.card_teaser_hero_title)
		val subtitleLabel: TextView = itemView.findViewById(R.id.card_teaser_hero_subtitle)
		val adLabel: TextView = itemView.findViewById(R.id.card_teaser_hero_admarker)
		val emblemAwayTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemAwayTeam)
		val emblemHomeTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemHomeTeam)
		val cardAwayTeam: MaterialCardView = itemView.findViewById(R.id.logoCardAway)
		val cardHomeTeam: MaterialCardView = itemView.findViewById(R.id.logoCardHome)
		val emblemBlockHolder: View = itemView.findViewById(R.id.emblemHolder)
		val downloadIcon: View = itemView.findViewById(R.id.downloadIcon)
		private var wasTracked: Boolean = false
		/**
		 * Starts as an already-unsubscribed subscription, so a detach before the first attach has
		 * nothing to cancel.
		 */
		private var sub: Subscription? = Subscriptions.unsubscribed()
		var cardData: TeaserCard? = null
			set(value) {
				// Rebinding an equal card keeps wasTracked, so a recycled holder showing the same
				// data is not reported again.
				if (field != value) wasTracked = false
				field = value
			}

		override fun onAttachedToWindow() {

			// This card was already reported, so no layout listener is needed.
			if (wasTracked) return

			// Report the teaser as viewed once its image has actually been laid out
			sub = RxView.layoutChangeEvents(itemView).subscribe {
				when {
					// Heights of 50 px or less count as not yet laid out. For example, a height of
					// 0 on the first layout pass is ignored, and the next layout change is checked
					// again.
					imageView.height>50 && cardData!=null -> {
						fcbTracking?.onTeaserViewed(cardData!!, imageView.measuredWidth, imageView.measuredHeight)
						wasTracked = true
						// The subscription cancels itself from inside its own callback after the
						// first report.
						sub?.takeIf { !it.isUnsubscribed }?.unsubscribe()
					}
				}
			}

		}

		override fun onDetachedFromWindow() {
			// A view detached before the height check passes stays untracked; the next attach
			// subscribes again because wasTracked is still false.
			sub?.takeIf { !it.isUnsubscribed }?.unsubscribe()
		}
	}
}
