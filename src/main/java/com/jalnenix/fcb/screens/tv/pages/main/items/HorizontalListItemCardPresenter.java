/*
 * Binds items of several types into one inflated card layout with an image, a title and a button
 * label. onCreateViewHolder inflates the card and caches its child views in a CardViewHolder, and
 * onBindViewHolder picks a branch by the item's runtime type. Each type branch sets the visibility
 * of the card and of all three children, so a recycled holder never keeps the layout of the item
 * it showed before. Items of any other type hide the whole card.
 */
package com.jalnenix.fcb.screens.tv.pages.main.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.backend.VideoDocument;
import com.jalnenix.fcb.model.cards.VideoCardModel;
import com.jalnenix.fcb.screens.tv.classes.DebugItem;
import com.jalnenix.fcb.screens.tv.classes.MoreItem;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

import de.dradatec.miasanmia.image.TransformationPreset;
import de.dradatec.miasanmia.tools.ImageSource;
import de.dradatec.miasanmia.ui.teaser.TeaserState;

public class HorizontalListItemCardPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the row adds the view to its parent itself, while passing
        // the parent still lets the layout params from the XML be resolved.
        View cardView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_video_card_view, parent, false);
        return new CardViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final Object item) {
        // Holders not created by this presenter are left untouched.
        if (viewHolder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) viewHolder;

            // MoreItem and DebugItem both render as text-only buttons: the image and title are
            // hidden and the button label shows the item's text.
            if (item instanceof MoreItem) {
                MoreItem moreItem = (MoreItem) item;
                cardHolder.view.setVisibility(View.VISIBLE);
                cardHolder.cardImage.setVisibility(View.GONE);

                cardHolder.cardText.setVisibility(View.GONE);

                cardHolder.buttonText.setVisibility(View.VISIBLE);
                cardHolder.buttonText.setText(moreItem.buttonText());

            } else if (item instanceof DebugItem) {
                DebugItem moreItem = (DebugItem) item;
                cardHolder.view.setVisibility(View.VISIBLE);
                cardHolder.cardImage.setVisibility(View.GONE);

                cardHolder.cardText.setVisibility(View.GONE);

                cardHolder.buttonText.setVisibility(View.VISIBLE);
                cardHolder.buttonText.setText(moreItem.text());

            } else if (item instanceof VideoDocument) {
                VideoDocument teaserState = (VideoDocument) item;
                cardHolder.view.setVisibility(View.VISIBLE);
                cardHolder.cardImage.setVisibility(View.VISIBLE);
                cardHolder.cardText.setVisibility(View.VISIBLE);

                cardHolder.buttonText.setVisibility(View.GONE);
                cardHolder.cardImage.loadOptimizedDelayed(teaserState.getImage16x9(),
                        TransformationPreset.Ratio_16x9);

                cardHolder.cardText.setText(teaserState.getTitle());
            } else if (item instanceof VideoCardModel) {
                VideoCardModel teaserState = (VideoCardModel) item;
                cardHolder.view.setVisibility(View.VISIBLE);
                cardHolder.cardImage.setVisibility(View.VISIBLE);
                cardHolder.cardText.setVisibility(View.VISIBLE);

                cardHolder.buttonText.setVisibility(View.GONE);
                // VideoCardModel reaches its image through the nested object from getImage(),
                // unlike VideoDocument, which exposes getImage16x9() directly.
                cardHolder.cardImage.loadOptimizedDelayed(teaserState.getImage().getImage16x9(),
                        TransformationPreset.Ratio_16x9);

                cardHolder.cardText.setText(teaserState.getTitle());
            } else if (item instanceof TeaserState.Video) {
                TeaserState.Video teaserState = (TeaserState.Video) item;
                cardHolder.view.setVisibility(View.VISIBLE);
                cardHolder.cardImage.setVisibility(View.VISIBLE);
                cardHolder.cardText.setVisibility(View.VISIBLE);

                cardHolder.buttonText.setVisibility(View.GONE);
                ImageSource backgroundImage = teaserState.getBackgroundImage();
                // With no background image, no load is started, the image is hidden and the title is still set.
                if (backgroundImage != null) {
                    cardHolder.cardImage.loadOptimizedDelayed(backgroundImage,
                            TransformationPreset.Ratio_16x9);
                } else {
                    // INVISIBLE rather than GONE keeps the image's space in the layout, so the
                    // card keeps its size without a picture.
                    cardHolder.cardImage.setVisibility(View.INVISIBLE);
                }
                cardHolder.cardText.setText(teaserState.getTeaserText().getTitle());
            } else {
                // Only the card root is hidden here; the children keep whatever state an earlier
                // bind left, and a later bind of a known type sets the root VISIBLE again.
                viewHolder.view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Nothing is cleared on unbind; the next bind resets visibility and text.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Caches the card's child views so that binds do not repeat the findViewById lookups.
     */
    public class CardViewHolder extends ViewHolder {
        FcbImageView cardImage;
        LocalizedTextView cardText;
        LocalizedTextView buttonText;
        View view;

        public CardViewHolder(View view) {
            super(view);
            this.view = view;
            // The casts assume tv_video_card_view has these ids with these view types; a missing
            // id leaves the field null and fails only when a bind touches it.
            cardImage = (FcbImageView) view.findViewById(R.id.cardImage);
            cardText = (LocalizedTextView) view.findViewById(R.id.cardText);
            buttonText = (LocalizedTextView) view.findViewById(R.id.buttonText);
        }
    }
}
