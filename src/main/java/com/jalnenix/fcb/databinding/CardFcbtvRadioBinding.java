/*
 * Binds the card_fcbtv_radio layout, whose root is a LinearLayout, to typed references for its
 * play button, images and text views. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find. One
 * field, fcbtvRadioLinearContainer, is not looked up at all: it is the root view itself, so it and
 * getRoot return the same object.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class CardFcbtvRadioBinding implements ViewBinding {
  /**
   * Same object as fcbtvRadioLinearContainer; bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardWebRadioPlayButton;

  @NonNull
  public final ImageView cardWebRadioPlayImage;

  @NonNull
  public final TypefacedTextView cardWebRadioPlayText;

  @NonNull
  public final FcbImageView fcbtvRadioCentericon;

  @NonNull
  public final TypefacedTextView fcbtvRadioDate;

  @NonNull
  public final TypefacedTextView fcbtvRadioInfotext;

  /**
   * Not a child but the root LinearLayout, so bind can never report it as missing.
   */
  @NonNull
  public final LinearLayout fcbtvRadioLinearContainer;

  @NonNull
  public final FcbImageView fcbtvRadioMainimage;

  @NonNull
  public final TypefacedTextView fcbtvRadioMatchup;

  @NonNull
  public final TypefacedTextView fcbtvRadioTitle;

  @NonNull
  public final LinearLayout videoDetailsInfoContainer;

  /**
   * Called only from bind after all lookups have succeeded, so no argument is null.
   */
  private CardFcbtvRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardWebRadioPlayButton, @NonNull ImageView cardWebRadioPlayImage,
      @NonNull TypefacedTextView cardWebRadioPlayText, @NonNull FcbImageView fcbtvRadioCentericon,
      @NonNull TypefacedTextView fcbtvRadioDate, @NonNull TypefacedTextView fcbtvRadioInfotext,
      @NonNull LinearLayout fcbtvRadioLinearContainer, @NonNull FcbImageView fcbtvRadioMainimage,
      @NonNull TypefacedTextView fcbtvRadioMatchup, @NonNull TypefacedTextView fcbtvRadioTitle,
      @NonNull LinearLayout videoDetailsInfoContainer) {
    this.rootView = rootView;
    this.cardWebRadioPlayButton = cardWebRadioPlayButton;
    this.cardWebRadioPlayImage = cardWebRadioPlayImage;
    this.cardWebRadioPlayText = cardWebRadioPlayText;
    this.fcbtvRadioCentericon = fcbtvRadioCentericon;
    this.fcbtvRadioDate = fcbtvRadioDate;
    this.fcbtvRadioInfotext = fcbtvRadioInfotext;
    this.fcbtvRadioLinearContainer = fcbtvRadioLinearContainer;
    this.fcbtvRadioMainimage = fcbtvRadioMainimage;
    this.fcbtvRadioMatchup = fcbtvRadioMatchup;
    this.fcbtvRadioTitle = fcbtvRadioTitle;
    this.videoDetailsInfoContainer = videoDetailsInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root LinearLayout gets no layout parameters from a container.
   */
  @NonNull
  public static CardFcbtvRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static CardFcbtvRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card's own root rather than parent, which is
    // what bind needs; a given parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.card_fcbtv_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere, provided it is a LinearLayout that
   * holds all ten looked-up ids.
   */
  @NonNull
  public static CardFcbtvRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, and the code
    // after the block turns id into its resource name; only a full run reaches the return.
    missingId: {
      id = R.id.card_web_radio_play_button;
      LinearLayout cardWebRadioPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardWebRadioPlayButton == null) {
        break missingId;
      }

      id = R.id.card_web_radio_play_image;
      ImageView cardWebRadioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (cardWebRadioPlayImage == null) {
        break missingId;
      }

      id = R.id.card_web_radio_play_text;
      TypefacedTextView cardWebRadioPlayText = ViewBindings.findChildViewById(rootView, id);
      if (cardWebRadioPlayText == null) {
        break missingId;
      }

      id = R.id.fcbtv_radio_centericon;
      FcbImageView fcbtvRadioCentericon = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioCentericon == null) {
        break missingId;
      }

      id = R.id.fcbtv_radio_date;
      TypefacedTextView fcbtvRadioDate = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioDate == null) {
        break missingId;
      }

      id = R.id.fcbtv_radio_infotext;
      TypefacedTextView fcbtvRadioInfotext = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioInfotext == null) {
        break missingId;
      }

      // This cast happens in the middle of the lookups and leaves id unchanged, so a root that is
      // not a LinearLayout throws a ClassCastException here, before the last four lookups run.
      LinearLayout fcbtvRadioLinearContainer = (LinearLayout) rootView;

      id = R.id.fcbtv_radio_mainimage;
      FcbImageView fcbtvRadioMainimage = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioMainimage == null) {
        break missingId;
      }

      id = R.id.fcbtv_radio_matchup;
      TypefacedTextView fcbtvRadioMatchup = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioMatchup == null) {
        break missingId;
      }

      id = R.id.fcbtv_radio_title;
      TypefacedTextView fcbtvRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvRadioTitle == null) {
        break missingId;
      }

      id = R.id.video_details_info_container;
      LinearLayout videoDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsInfoContainer == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already cast for
      // fcbtvRadioLinearContainer.
      return new CardFcbtvRadioBinding((LinearLayout) rootView, cardWebRadioPlayButton,
          cardWebRadioPlayImage, cardWebRadioPlayText, fcbtvRadioCentericon, fcbtvRadioDate,
          fcbtvRadioInfotext, fcbtvRadioLinearContainer, fcbtvRadioMainimage, fcbtvRadioMatchup,
          fcbtvRadioTitle, videoDetailsInfoContainer);
    }
    // The message carries the full resource name, for example ending in "id/fcbtv_radio_date" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
