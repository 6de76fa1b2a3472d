/*
 * Shared binding for social-post cards in a delegating RecyclerView adapter. Each subclass
 * supplies its tag and URL click listeners, its platform icon, its view type and its suitFor test.
 * This class inflates card_social and fills the body, image, icon, author, account and relative
 * time. The link color is resolved in onCreateViewHolder and kept in a field, so binding relies on
 * this delegate instance having created a holder first. Post text is turned into clickable spans
 * through SocialUtils, and SocialLinkMovementMethod on the body view routes taps on those spans to
 * the listeners.
 */
package com.jalnenix.fcb.delegates.social;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.social.SocialCard;
import com.jalnenix.fcb.utils.SocialUtils;
import com.jalnenix.fcb.utils.ViewUtils;
import com.jalnenix.fcb.views.FcbImageView;

public abstract class AbsSocialCardDelegate implements RecyclerViewAdapterDelegate<SocialCard, AbsSocialCardDelegate.SocialCardViewHolder> {

    /**
     * No-op listeners used whenever a subclass returns null, so makeEntitiesClickable always
     * receives non-null callbacks.
     */
    private final SocialUtils.OnSocialTagClickListener defaultOnSocialTagClickListener = (tag) -> {
        //ignore
    };
    private final SocialUtils.OnSocialURLClickListener defaultOnSocialURLClickListener = (url) -> {
        //ignore
    };
    private final Localization localization;
    /**
     * Reassigned on every onCreateViewHolder from the parent's context; it stays 0 until the first
     * holder is created.
     */
    private int linkColor;

    public AbsSocialCardDelegate(Localization localization) {
        this.localization = localization;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        linkColor = ContextCompat.getColor(parent.getContext(), R.color.linkColor);
        return new SocialCardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_social, parent, false));
    }

    @Override
    public void onBindViewHolder(SocialCardViewHolder holder, SocialCard item) {
        displayBody(holder, item);

        // Without an image URL the image becomes INVISIBLE rather than GONE, so it keeps its space
        // in the layout; the gradient is shown in both cases.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            holder.imageView.loadImage(item.getImageUrl());
            holder.imageView.setVisibility(View.VISIBLE);
            holder.semiGradientView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.semiGradientView.setVisibility(View.VISIBLE);
        }

        // ContextCompat.getDrawable can return null for the subclass's icon resource; the icon
        // view is then removed with GONE.
        Drawable icon = ContextCompat.getDrawable(holder.socialIconImageView.getContext(), getSocialIconDrawable());
        if (icon != null) {
            holder.socialIconImageView.setImageDrawable(icon);
            holder.socialIconImageView.setVisibility(View.VISIBLE);
        } else {
            holder.socialIconImageView.setVisibility(View.GONE);
        }

        holder.authorTextView.setText(item.getAuthorName());
        // The divider between account and time is shown only when an account is present.
        if (!TextUtils.isEmpty(item.getAccount())) {
            holder.dividerAccountTimeView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerAccountTimeView.setVisibility(View.GONE);
        }
        holder.accountTextView.setText(item.getAccount());
        // The relative time is computed against the clock at bind time and stays fixed until the
        // card is bound again.
        String ago = SocialUtils.getDateAgoFormatted(holder.itemView.getResources(), localization, item.getCreatedAt(), System.currentTimeMillis());
        holder.timeTextView.setText(ago);
    }

    /**
     * Null or empty text hides the body with GONE; otherwise the text is rebuilt as spans colored
     * with linkColor and shown.
     */
    private void displayBody(SocialCardViewHolder holder, SocialCard item) {
        if (!TextUtils.isEmpty(item.getText())) {
            // Each getter is called twice; a null result falls back to the matching listener that
            // ignores the click.
            final SocialUtils.OnSocialTagClickListener onSocialTagClickListener = getOnSocialTagClickListener() != null ? getOnSocialTagClickListener() : defaultOnSocialTagClickListener;
            final SocialUtils.OnSocialURLClickListener onSocialURLClickListener = getOnSocialURLClickListener() != null ? getOnSocialURLClickListener() : defaultOnSocialURLClickListener;
            CharSequence convertedText = SocialUtils.makeEntitiesClickable(item.getText(), linkColor,
                    onSocialTagClickListener, onSocialURLClickListener);
            holder.postBodyTextView.setText(convertedText);
            holder.postBodyTextView.setVisibility(View.VISIBLE);
        } else {
            holder.postBodyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * May return null, in which case the ignoring defaults above handle the clicks.
     */
    protected abstract SocialUtils.OnSocialTagClickListener getOnSocialTagClickListener();

    protected abstract SocialUtils.OnSocialURLClickListener getOnSocialURLClickListener();

    @DrawableRes
    protected abstract int getSocialIconDrawable();

    @Override
    public abstract int getViewType();

    @Override
    public abstract boolean suitFor(int position, Object item);

    /**
     * Looks up the card_social views once per inflation, then configures the body so its link
     * spans react to touch.
     */
    class SocialCardViewHolder extends RecyclerView.ViewHolder {

        private final FcbImageView imageView;
        private final View semiGradientView;
        private final TextView postBodyTextView;
        private final ImageView socialIconImageView;
        private final TextView authorTextView;
        private final TextView accountTextView;
        private final TextView timeTextView;
        private final View dividerAccountTimeView;

        public SocialCardViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.social_card_image_iv);
            semiGradientView = itemView.findViewById(R.id.social_card_semi_gradient);
            socialIconImageView = itemView.findViewById(R.id.social_card_icon_iv);
            postBodyTextView = itemView.findViewById(R.id.social_card_body_tv);
            authorTextView = itemView.findViewById(R.id.social_card_author_tv);
            accountTextView = itemView.findViewById(R.id.social_card_account_tv);
            dividerAccountTimeView = itemView.findViewById(R.id.social_card_divider_account_time_icon_iv);
            timeTextView = itemView.findViewById(R.id.social_card_time_tv);

            // Set first because giving a TextView a movement method turns on its focusable and
            // clickable flags; the ViewUtils call runs after it so its settings are not
            // overwritten.
            postBodyTextView.setMovementMethod(new SocialLinkMovementMethod());
            ViewUtils.makeViewNonClickable(postBodyTextView);
        }

    }

}
