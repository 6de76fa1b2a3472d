/*
 * Gives typed access to the card_subscription layout: three icon views, title, subtitle and button
 * texts, an email input field and an image. inflate expands the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only once all eight
 * are found. The first id that is not found stops the search and becomes a NullPointerException
 * naming that id's resource name, so a layout lacking any of these views cannot be bound.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View subsIconInterviews;

  @NonNull
  public final View subsIconNews;

  @NonNull
  public final View subsIconVideos;

  @NonNull
  public final TextView subscriptionCtaButtonTv;

  @NonNull
  public final EditText subscriptionEmailInputField;

  @NonNull
  public final FcbImageView subscriptionIv;

  @NonNull
  public final TextView subscriptionSubtitleTv;

  @NonNull
  public final TextView subscriptionTitleTv;

  private CardSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull View subsIconInterviews,
      @NonNull View subsIconNews, @NonNull View subsIconVideos,
      @NonNull TextView subscriptionCtaButtonTv, @NonNull EditText subscriptionEmailInputField,
      @NonNull FcbImageView subscriptionIv, @NonNull TextView subscriptionSubtitleTv,
      @NonNull TextView subscriptionTitleTv) {
    this.rootView = rootView;
    this.subsIconInterviews = subsIconInterviews;
    this.subsIconNews = subsIconNews;
    this.subsIconVideos = subsIconVideos;
    this.subscriptionCtaButtonTv = subscriptionCtaButtonTv;
    this.subscriptionEmailInputField = subscriptionEmailInputField;
    this.subscriptionIv = subscriptionIv;
    this.subscriptionSubtitleTv = subscriptionSubtitleTv;
    this.subscriptionTitleTv = subscriptionTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view, and makes inflate return the new root rather than the parent; the view is
    // added afterwards only when the caller asks, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.card_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break the id variable holds exactly
    // the id that failed; if the news icon is absent, for example, id equals R.id.subs_icon_news
    // and the interviews lookup before it has already succeeded.
    missingId: {
      id = R.id.subs_icon_interviews;
      View subsIconInterviews = ViewBindings.findChildViewById(rootView, id);
      if (subsIconInterviews == null) {
        break missingId;
      }

      id = R.id.subs_icon_news;
      View subsIconNews = ViewBindings.findChildViewById(rootView, id);
      if (subsIconNews == null) {
        break missingId;
      }

      id = R.id.subs_icon_videos;
      View subsIconVideos = ViewBindings.findChildViewById(rootView, id);
      if (subsIconVideos == null) {
        break missingId;
      }

      id = R.id.subscription_cta_button_tv;
      TextView subscriptionCtaButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCtaButtonTv == null) {
        break missingId;
      }

      id = R.id.subscription_email_input_field;
      EditText subscriptionEmailInputField = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEmailInputField == null) {
        break missingId;
      }

      id = R.id.subscription_iv;
      FcbImageView subscriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIv == null) {
        break missingId;
      }

      id = R.id.subscription_subtitle_tv;
      TextView subscriptionSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitleTv == null) {
        break missingId;
      }

      id = R.id.subscription_title_tv;
      TextView subscriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException even when every child exists.
      return new CardSubscriptionBinding((RelativeLayout) rootView, subsIconInterviews, subsIconNews,
          subsIconVideos, subscriptionCtaButtonTv, subscriptionEmailInputField, subscriptionIv,
          subscriptionSubtitleTv, subscriptionTitleTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
