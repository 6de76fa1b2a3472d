/*
 * Adapter delegate for subscription cards: it inflates the card layout, fills title, subtitle and
 * button text from a SubscriptionCard, and on a button tap passes the typed e-mail and the card's
 * URL to the listener given at construction. It matches any SubscriptionCard regardless of
 * position.
 */
package com.jalnenix.fcb.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.cards.SubscriptionCard;

public class SubscriptionDelegate implements RecyclerViewAdapterDelegate<SubscriptionCard, SubscriptionDelegate.SubscriptionCardViewHolder> {

    @NonNull
    private SubscriptionCtaListener subscriptionCtaListener;

    public SubscriptionDelegate(@NonNull SubscriptionCtaListener subscriptionCtaListener) {
        this.subscriptionCtaListener = subscriptionCtaListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new SubscriptionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionCardViewHolder holder, @NonNull SubscriptionCard item) {
        holder.titleLabel.setText(item.getTitle());
        holder.subTitleLabel.setText(item.getSubtitle());
        holder.ctaButton.setText(item.getCtaText());
        // The e-mail is read at tap time, not bind time, so it holds what the user typed;
        // rebinding replaces the listener with one for the new item.
        holder.ctaButton.setOnClickListener(
                view -> subscriptionCtaListener.onSubscriptionClicked(holder.emailInputField.getText().toString(), item.getCtaUrl())
        );
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        return item instanceof SubscriptionCard;
    }

    @Override
    public int getViewType() {
        // An id resource serves as the view type, giving a value unique among the app's ids.
        return R.id.view_type_subscription;
    }


    public interface SubscriptionCtaListener {

        void onSubscriptionClicked(@NonNull String userEmail, @NonNull String ctaUrl);
    }

    class SubscriptionCardViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TextView titleLabel;

        @NonNull
        private final TextView subTitleLabel;

        @NonNull
        public final EditText emailInputField;

        @NonNull
        public final TextView ctaButton;

        /**
         * The card layout must contain all four ids, as findViewById returns null for a missing
         * one.
         */
        public SubscriptionCardViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.subscription_title_tv);
            subTitleLabel = itemView.findViewById(R.id.subscription_subtitle_tv);
            emailInputField = itemView.findViewById(R.id.subscription_email_input_field);
            ctaButton = itemView.findViewById(R.id.subscription_cta_button_tv);
        }
    }
}
