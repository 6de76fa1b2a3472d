/*
 * Binds single teaser cards in a RecyclerView list. It claims items whose delegate view type
 * matches its own, inflates the single-teaser layout and fills the holder with image, title, ad
 * marker, download icon and an optional home/away emblem block. Binding accepts only the 16x9
 * ratio and throws for any other. Card clicks go to the match listener or the general CTA
 * listener, plus tracking, unless checkDownloadAction handles them first. The holder reports a
 * view once per bound card by watching layout changes while attached, and stops listening after
 * reporting or on detach.
 */
package com.jalnenix.fcb.delegates.teaser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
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
import com.jalnenix.fcb.model.cards.TeaserRatio
import com.jalnenix.fcb.ui.colorBackground
import com.jalnenix.fcb.ui.toTeaserBackground
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.TransformationPreset
import rx.Subscription
import rx.subscriptions.Subscriptions

class SingleTeaserCardDelegate : BaseTeaserDelegate<SingleTeaserCardDelegate.TeaserCardViewHolder> {

    private val localization: Localization

    /**
     * The teaser listener goes to the base class and is also kept here. The match listener
     * receives only the CTA's uuid string.
     */
    constructor(onTeaserClickListener: OnItemClickListener<CtaItem>?, onMatchTeaserClickListener: OnItemClickListener<String>?, localization: Localization) : super(onTeaserClickListener) {
        this.onTeaserClickListener = onTeaserClickListener
        this.onMatchTeaserClickListener = onMatchTeaserClickListener
        this.localization = localization
    }

    private val onTeaserClickListener: OnItemClickListener<CtaItem>?
    private val onMatchTeaserClickListener: OnItemClickListener<String>?

    override fun getViewType() = R.id.view_type_teaser_single

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_teaser_single, parent, false)
        return TeaserCardViewHolder(view)
    }

    /**
     * Position is ignored. Only a DelegateTypedItem whose delegateViewType id equals this
     * delegate's view-type resource id matches.
     */
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is DelegateTypedItem
            && (data as DelegateTypedItem).delegateViewType.id == viewType
    }

    @CallSuper
    override fun onBindViewHolder(holder: TeaserCardViewHolder, data: TeaserCard) {
        // Set before anything else so that a recycled holder now showing a different card (by
        // equals) has its view-tracking flag cleared.
        holder.cardData = data
        super.onBindViewHolder(holder, data)
        if (data.ratio == null) {
            throw IllegalStateException("Incorrect Aspect TeaserRatio for Teaser Single Card")
        }

        // Null was rejected above, so only a non-16x9 ratio reaches the else branch.
        when (data.ratio) {
            TeaserRatio.RATIO_16x9 -> bind16x9(holder, data)
            else -> throw IllegalStateException("Incorrect Aspect TeaserRatio for Teaser Single Card")
        }
    }

    private fun bind16x9(viewHolder: TeaserCardViewHolder, item: TeaserCard) {
        val buttonList = item.buttonCtaList
        // With no button CTAs (null or empty), the card is made non-clickable and non-focusable
        // and gets the transparent ripple foreground. Otherwise it is clickable with no
        // foreground.
        enableRipple(viewHolder.cardView, buttonList.isNullOrEmpty())
        viewHolder.imageView16x9.loadOptimizedDelayed(item.image.image16x9, TransformationPreset.Ratio_16x9)
        viewHolder.titleLabel16x9.text = item.title
        // The ad marker's name is the localization key. A missing marker is looked up with an
        // empty key.
        viewHolder.adLabel.text = localization.getValue(item.adMarker?.name ?: "")
        viewHolder.downloadIcon.visibility = if (item.downloadable) View.VISIBLE else View.GONE

        // The first button CTA takes priority over mainCta. If neither exists, this bind sets no
        // click listener.
        val cta = buttonList?.firstOrNull()
        val mainCta = item.mainCta

        if (cta != null) {
            viewHolder.cardView.setOnClickListener {
                if (!checkDownloadAction(it, item, cta)) {
                    // A "MatchDocument" CTA with a uuid and a match listener is reported by uuid
                    // and returns early, which skips tracking. Without a uuid it falls through to
                    // the general listener.
                    if (cta.contentType == "MatchDocument" && onMatchTeaserClickListener != null) {
                        val uuid = cta.uuid
                        if (uuid != null) {
                            onMatchTeaserClickListener.onItemClick(uuid, viewHolder.cardView)
                            return@setOnClickListener
                        }
                    }
                    onTeaserClickListener?.onItemClick(cta, viewHolder.cardView)
                    fcbTracking?.onTeaserClicked(item, it.width, it.height)
                }
            }
        } else if (mainCta != null) {
            viewHolder.cardView.setOnClickListener {
                if (!checkDownloadAction(it, item, mainCta)) {
                    onTeaserClickListener?.onItemClick(mainCta, viewHolder.cardView)
                    fcbTracking?.onTeaserClicked(item, it.width, it.height)
                }
            }
        }

        val emblems = item.emblems

        // True when there are fewer than two emblems, with null counting as zero. For example, one
        // emblem hides the block. Only the first two entries are used.
        val emblemsAreEmpty = (emblems?.size ?: 0) < 2
        if (emblems != null && emblems.size > 1) {
            val homeTeam = emblems[0]
            val awayTeam = emblems[1]

            viewHolder.cardHomeTeam.colorBackground(homeTeam.team.toTeaserBackground())
            viewHolder.cardAwayTeam.colorBackground(awayTeam.team.toTeaserBackground())

            viewHolder.emblemHomeTeamImageView.loadOptimizedDelayed(homeTeam.emblem.image, TransformationPreset.Original)
            viewHolder.emblemAwayTeamImageView.loadOptimizedDelayed(awayTeam.emblem.image, TransformationPreset.Original)
        }
        // Shown only when both emblems were set.
        viewHolder.emblemBlockHolder.visibility = if (emblemsAreEmpty) View.GONE else View.VISIBLE

    }

    /**
     * check is true when there are no button CTAs.
     */
    private fun enableRipple(card: CardView, check: Boolean) {
        if (check) {
            card.isClickable = false
            card.isFocusable = false
            card.foreground = ContextCompat.getDrawable(card.context, R.drawable.background_transparent_ripple)
        } else {
            card.isClickable = true
            card.isFocusable = true
            card.foreground = null
        }
    }

    inner class TeaserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnWindowAttachListener {
        /**
         * Stays true after reporting until cardData changes to a different card.
         */
        private var wasTracked = false
        /**
         * Starts as an already-unsubscribed subscription, so a detach before any attach
         * unsubscribes nothing.
         */
        private var sub: Subscription? = Subscriptions.unsubscribed()
        var cardData: TeaserCard? = null
            set(value) {
                if (field != value) wasTracked = false
                field = value
            }
        val cardView: CardView = itemView.findViewById(R.id.card_teaser_view)
        val imageView16x9: FcbImageView = itemView.findViewById(R.id.card_teaser_single_image_16x9)
        val titleLabel16x9: TextView = itemView.findViewById(R.id.card_teaser_single_title_16x9)
        val adLabel: TextView = itemView.findViewById(R.id.card_teaser_single_admarker)
        val emblemAwayTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemAwayTeam)
        val emblemHomeTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemHomeTeam)
        val cardAwayTeam: MaterialCardView = itemView.findViewById(R.id.logoCardAway)
        val cardHomeTeam: MaterialCardView = itemView.findViewById(R.id.logoCardHome)
        val emblemBlockHolder: View = itemView.findViewById(R.id.emblemHolder)
        val downloadIcon: View = itemView.findViewById(R.id.downloadIcon)


        override fun onAttachedToWindow() {
            // A card already reported is not watched again, even after being reattached.
            if (wasTracked) return
            // Reports the teaser view once, as soon as the image has been laid out with a visible height
            sub = RxView.layoutChangeEvents(itemView).subscribe {
                // Layouts with an image height of 50 px or less are ignored. The subscription
                // stays active until a taller layout arrives or the view detaches. A null cardData
                // also keeps it listening.
                if (imageView16x9.height > 50) {
                    cardData?.let {
                        fcbTracking?.onTeaserViewed(it, imageView16x9.measuredWidth, imageView16x9.measuredHeight)
                        wasTracked = true
                        // Unsubscribes from inside its own callback, so later layout changes no
                        // longer report.
                        sub?.takeIf {
                            !it.isUnsubscribed
                        }?.unsubscribe()
                    }
                }
            }
        }

        /**
         * Stops listening without touching wasTracked, so reattaching subscribes again only if the
         * card has not been reported yet.
         */
        override fun onDetachedFromWindow() {
            sub?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        }
    }

}
