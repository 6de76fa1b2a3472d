/*
 * Binds slider teaser cards in a RecyclerView: it inflates the card_teaser_slider layout, fills it
 * from a TeaserCard and picks the card's click action from its CTAs. Matching an item to this
 * delegate uses the item's view type id and the R.id.view_type_teaser_slider resource id. The view
 * holder reports one "viewed" tracking event per bound card. It listens for layout changes while
 * attached to a window and reports once the image is taller than 50 px. Binding a card that
 * differs from the held one allows the event again.
 */
package com.jalnenix.fcb.delegates.teaser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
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

@StabilityInferred(parameters = 0)
class SliderTeaserCardDelegate(
    private val onTeaserClickListener: OnItemClickListener<CtaItem>?,
    private val localization: Localization
) : BaseTeaserDelegate<SliderTeaserCardDelegate.TeaserCardViewHolder>(onTeaserClickListener) {

    /**
     * The base implementation is called for its side effects only; its result is discarded. The
     * holder is inflated with attachToRoot false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent)
        return TeaserCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_teaser_slider, parent, false)
        )
    }

    /**
     * Any DelegateTypedItem whose delegateViewType id equals getViewType() is claimed here,
     * whatever its position.
     */
    override fun suitFor(position: Int, data: Any): Boolean =
        data is DelegateTypedItem && data.delegateViewType.id == viewType

    @CallSuper
    override fun onBindViewHolder(holder: TeaserCardViewHolder, data: TeaserCard) {
        // run exposes the card's properties (image, downloadable, title, emblems) unqualified, and
        // the base bind runs before any of this delegate's own binding.
        data.run {
            super.onBindViewHolder(holder, data)

            // Going through the setter resets view tracking whenever a non-equal card is bound to
            // a recycled holder.
            holder.cardData = data
            holder.imageView.loadOptimizedDelayed(image.image16x9, TransformationPreset.Ratio_16x9)
            holder.downloadIcon.isGone = !downloadable
            // The first button CTA wins over mainCta; with neither present, the click listener is
            // cleared.
            val ctaItem = buttonCtaList?.firstOrNull()
            val main = mainCta
            when {
                ctaItem != null -> {
                    holder.cardView.setOnClickListener {
                        // The CTA is opened and the click tracked only when checkDownloadAction
                        // returns false. Tracking gets the clicked view's current width and
                        // height.
                        if (!checkDownloadAction(it, data, ctaItem)) {
                            onTeaserClickListener?.onItemClick(ctaItem, holder.cardView)
                            fcbTracking?.onTeaserClicked(data, it.width, it.height)
                        }
                    }
                }

                main != null -> {
                    holder.cardView.setOnClickListener {
                        if (!checkDownloadAction(it, data, main)) {
                            onTeaserClickListener?.onItemClick(mainCta, holder.cardView)
                            fcbTracking?.onTeaserClicked(data, it.width, it.height)
                        }
                    }
                }

                else -> holder.cardView.setOnClickListener(null)
            }

            holder.titleLabel.text = title
            // The label text is a localization lookup keyed by the ad marker's name, not the name
            // itself.
            holder.adLabel.text = localization.getValue(adMarker?.name ?: "")

            // Emblems and team colours are loaded, and the block is shown, only when there are at
            // least two entries.
            val emptyEmblems = (emblems?.size ?: 0) < 2

            // Only the first two entries are used: with three emblems, index 0 is home, index 1 is
            // away and the third is ignored.
            emblems?.let { list ->
                if (list.size > 1) {
                    val homeTeam = list[0]
                    val awayTeam = list[1]

                    holder.cardHomeTeam.colorBackground(homeTeam.team.toTeaserBackground())
                    holder.cardAwayTeam.colorBackground(awayTeam.team.toTeaserBackground())

                    holder.emblemHomeTeamImageView.loadOptimizedDelayed(
                        imageSource = homeTeam.emblem.image,
                        transformationPreset = TransformationPreset.Original,
                    )

                    holder.emblemAwayTeamImageView.loadOptimizedDelayed(
                        imageSource = awayTeam.emblem.image,
                        transformationPreset = TransformationPreset.Original,
                    )
                }
            }

            // This is set on every bind, so a recycled holder whose new card has fewer than two
            // emblems hides the block left from an earlier card.
            holder.emblemBlockHolder.isVisible = !emptyEmblems
        }
    }

    /**
     * This resource id is the value suitFor compares against the item's delegateViewType id.
     */
    override fun getViewType(): Int = R.id.view_type_teaser_slider

    /**
     * This is an inner class so the holder can reach the delegate's fcbTracking.
     */
    inner class TeaserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnWindowAttachListener {
        var cardData: TeaserCard? = null
            set(value) {
                // The comparison uses equals, so rebinding an equal card keeps wasTracked set and
                // no second view is reported.
                if (field != value) wasTracked = false
                field = value
            }
        private var wasTracked = false // teasers in the slider are tracked as viewed only once
        /**
         * It starts as an already-unsubscribed subscription, so a detach before any attach does
         * nothing.
         */
        private var sub: Subscription? = Subscriptions.unsubscribed()

        val cardView = itemView.findViewById<ViewGroup>(R.id.card_teaser_view)
        val imageView = itemView.findViewById<FcbImageView>(R.id.card_teaser_slider_image)
        val titleLabel = itemView.findViewById<TextView>(R.id.card_teaser_slider_title)
        val adLabel: TextView = itemView.findViewById(R.id.card_teaser_slider_admarker)
        val emblemAwayTeamImageView = itemView.findViewById<FcbImageView>(R.id.emblemAwayTeam)
        val emblemHomeTeamImageView = itemView.findViewById<FcbImageView>(R.id.emblemHomeTeam)
        val cardAwayTeam = itemView.findViewById<MaterialCardView>(R.id.logoCardAway)
        val cardHomeTeam = itemView.findViewById<MaterialCardView>(R.id.logoCardHome)
        val emblemBlockHolder = itemView.findViewById<View>(R.id.emblemHolder)
        val downloadIcon: View = itemView.findViewById(R.id.downloadIcon)

        /**
         * Each layout pass checks the image height. If cardData is null, the subscription stays
         * active and later layout passes check again.
         */
        override fun onAttachedToWindow() {
            if (wasTracked.not()) {
                sub = RxView.layoutChangeEvents(itemView).subscribe { event ->
                    if (imageView.height > 50) {
                        cardData?.let { teaser ->
                            fcbTracking?.onTeaserViewed(
                                teaser,
                                imageView.measuredWidth,
                                imageView.measuredHeight
                            )
                            // Marking the card as tracked before unsubscribing means a later
                            // attach of the same card does not subscribe again.
                            wasTracked = true
                            if (sub?.isUnsubscribed == false) sub?.unsubscribe()
                        }
                    }
                }
            }
        }

        /**
         * wasTracked is left unchanged here, so a card detached before it was reported subscribes
         * again on its next attach.
         */
        override fun onDetachedFromWindow() {
            if (sub?.isUnsubscribed == false) sub?.unsubscribe()
        }
    }
}
