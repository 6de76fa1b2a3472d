/*
 * Inflates or wraps the card_video_overview_fcbtv layout and holds typed references to its
 * CardView root and seven child views. The two inflate overloads funnel into bind. bind finds each
 * child by id and throws before construction if any is absent, so every public field of a returned
 * instance is non-null.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

public final class CardVideoOverviewFcbtvBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from an unchecked cast in bind, so the layout's root must be a
   * CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fcbtvDate;

  @NonNull
  public final ImageView fcbtvLiveicon;

  /**
   * Must be an FcbImageView. A view of another class under fcbtv_mainimage makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FcbImageView fcbtvMainimage;

  @NonNull
  public final ImageView fcbtvPlayicon;

  @NonNull
  public final ImageView fcbtvPlusicon;

  @NonNull
  public final TextView fcbtvTitle;

  @NonNull
  public final Space iconSpacer;

  private CardVideoOverviewFcbtvBinding(@NonNull CardView rootView, @NonNull TextView fcbtvDate,
      @NonNull ImageView fcbtvLiveicon, @NonNull FcbImageView fcbtvMainimage,
      @NonNull ImageView fcbtvPlayicon, @NonNull ImageView fcbtvPlusicon,
      @NonNull TextView fcbtvTitle, @NonNull Space iconSpacer) {
    this.rootView = rootView;
    this.fcbtvDate = fcbtvDate;
    this.fcbtvLiveicon = fcbtvLiveicon;
    this.fcbtvMainimage = fcbtvMainimage;
    this.fcbtvPlayicon = fcbtvPlayicon;
    this.fcbtvPlusicon = fcbtvPlusicon;
    this.fcbtvTitle = fcbtvTitle;
    this.iconSpacer = iconSpacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoOverviewFcbtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoOverviewFcbtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the card root instead of parent and does not attach
    // it. The attachToParent branch below handles attaching.
    View root = inflater.inflate(R.layout.card_video_overview_fcbtv, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoOverviewFcbtvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on break it holds the first missing view in lookup
    // order. For example, if fcbtv_liveicon and fcbtv_title are both absent, the message names
    // fcbtv_liveicon, because that one is checked first.
    missingId: {
      id = R.id.fcbtv_date;
      TextView fcbtvDate = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvDate == null) {
        break missingId;
      }

      id = R.id.fcbtv_liveicon;
      ImageView fcbtvLiveicon = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvLiveicon == null) {
        break missingId;
      }

      id = R.id.fcbtv_mainimage;
      FcbImageView fcbtvMainimage = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvMainimage == null) {
        break missingId;
      }

      id = R.id.fcbtv_playicon;
      ImageView fcbtvPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvPlayicon == null) {
        break missingId;
      }

      id = R.id.fcbtv_plusicon;
      ImageView fcbtvPlusicon = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvPlusicon == null) {
        break missingId;
      }

      id = R.id.fcbtv_title;
      TextView fcbtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcbtvTitle == null) {
        break missingId;
      }

      id = R.id.iconSpacer;
      Space iconSpacer = ViewBindings.findChildViewById(rootView, id);
      if (iconSpacer == null) {
        break missingId;
      }

      // Only reached after all seven children were found.
      return new CardVideoOverviewFcbtvBinding((CardView) rootView, fcbtvDate, fcbtvLiveicon,
          fcbtvMainimage, fcbtvPlayicon, fcbtvPlusicon, fcbtvTitle, iconSpacer);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
