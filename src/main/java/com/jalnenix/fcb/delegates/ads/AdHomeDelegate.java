/*
 * Shows a home-feed ad card with an image and an optional title and CTA footer, and reports clicks
 * and views to FcbTracking. View reporting begins when a holder attaches to the window. The holder
 * subscribes to layout-change events, and once an event passes the size test it reports the view
 * and adds the card's uuid to the static trackedCards list. A uuid in that list is not reported
 * again until a new delegate clears the list. The tracking instance is captured in
 * onCreateViewHolder, and the subscription is dropped after reporting or on detach.
 */
package com.jalnenix.fcb.delegates.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.view.ViewLayoutChangeEvent;
import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.cards.AdCard;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class AdHomeDelegate implements RecyclerViewAdapterDelegate<AdCard, AdHomeDelegate.ViewHolder> {

    @Nullable private final OnItemClickListener<AdCard> onItemClickListener;

    @Nullable private FcbTracking fcbTracking;

    /**
     * Static, so every delegate instance and every holder share it.
     */
    @NonNull public static ArrayList<String> trackedCards = new ArrayList<>();

    public AdHomeDelegate(@Nullable OnItemClickListener<AdCard> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Building any new delegate wipes the view history for all instances, because the list is
        // static.
        trackedCards.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Reassigned on every holder creation; the click handler and view tracking read this field
        // when the event happens, not when the card is bound.
        fcbTracking = FcbApplication.Companion.get(parent.getContext()).getFcbTracking();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_ad_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AdCard cardData) {
        holder.cardData = cardData;

        // Replaced on every bind so the lambda captures the card currently shown.
        holder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(cardData, holder.rootView);
            }
            if (fcbTracking != null) {
                fcbTracking.onAdClicked(cardData, v.getWidth(), v.getHeight());
            }
        });

        // Resets the skip counter for the new card. At binding positions 5 or lower, the first
        // qualifying layout event is skipped and the second one reports.
        holder.tracks = -1;

        // When both title and CTA are missing, the footer is hidden; the image is still loaded
        // below.
        if (cardData.getTitle() == null && cardData.getCtaText() == null) {
            holder.adFooter.setVisibility(View.GONE);
        } else {
            holder.adFooter.setVisibility(View.VISIBLE);
            holder.adTitle.setText(cardData.getTitle());
            holder.adCtaTitle.setText(cardData.getCtaText());
        }

        HippoImage image = cardData.getAdItem().getImage();
        // Only the medium 16x9 variant is used; when it is missing, no image load is issued for
        // this bind.
        if (image.getImage16x9() != null && image.getImage16x9().getMedium() != null) {
            JavaImageHelper.INSTANCE.loadOptimizedDelayed(holder.adImage, image.getImage16x9().getMedium(), TransformationPreset.Ratio_16x9);
        }
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        return modelClass instanceof AdCard;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_ad_homefeed;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements OnWindowAttachListener {
        @NonNull private final ImageView adImage;
        @NonNull private final TextView adTitle;
        @NonNull private final TextView adCtaTitle;
        @NonNull private final ViewGroup adFooter;
        @NonNull private final View rootView;

        /**
         * -1 means the first qualifying layout event for a card at positions 0 to 5 has not been
         * seen yet.
         */
        private int tracks = -1;

        /**
         * Starts as an already-unsubscribed placeholder, so the detach check has something to test
         * before the first attach.
         */
        @Nullable private Subscription sub = Subscriptions.unsubscribed();

        public AdCard cardData;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            adImage = itemView.findViewById(R.id.adImageView);
            adFooter = itemView.findViewById(R.id.adFooter);
            adTitle = itemView.findViewById(R.id.adTitle);
            adCtaTitle = itemView.findViewById(R.id.adCtaTitle);
        }

        /**
         * True when any of the view's left, right, top or bottom coordinates exceeds 80; e.g.
         * bounds 0,0,1080,600 pass, while 0,0,40,60 do not.
         */
        private boolean isFinalEvent(ViewLayoutChangeEvent event) {
            return Math.max(Math.max(event.left(), event.right()), Math.max(event.top(), event.bottom())) > 80;
        }

        @Override
        public void onAttachedToWindow() {
            // Relies on onBindViewHolder having set cardData before attach; cards already reported
            // do not subscribe again.
            if (trackedCards.contains(cardData.getUuid())) {
                return;
            }

            sub = RxView.layoutChangeEvents(itemView).subscribe(event -> {
                if (isFinalEvent(event)) {
                    if (cardData != null && fcbTracking != null) {
                        // E.g. at position 2 the first qualifying event moves tracks from -1 to 0
                        // and returns while still subscribed, and the next one reports. At
                        // position 8 the first qualifying event reports.
                        if (getBindingAdapterPosition() <= 5) {
                            if (tracks >= 0) {
                                fcbTracking.onTeaserViewed(cardData, adImage.getMeasuredWidth(), adImage.getMeasuredHeight());
                                trackedCards.add(cardData.getUuid());
                            } else {
                                tracks++;
                                return;
                            }
                        } else {
                            fcbTracking.onTeaserViewed(cardData, adImage.getMeasuredWidth(), adImage.getMeasuredHeight());
                            trackedCards.add(cardData.getUuid());
                        }
                    }

                    // Listening stops once the card was reported, or at once when nothing can
                    // report it.
                    if (sub != null && !sub.isUnsubscribed()) {
                        sub.unsubscribe();
                    }
                }
            });
        }

        @Override
        public void onDetachedFromWindow() {
            // tracks is not reset here, so a card that already skipped one event reports on its
            // first qualifying event after it re-attaches without being rebound.
            if (sub != null && !sub.isUnsubscribed()) {
                sub.unsubscribe();
            }
        }
    }
}
