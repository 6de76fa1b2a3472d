/*
 * Binds the standings_title layout: a LinearLayout root holding two required LocalizedTextView
 * children, a label and a live indicator. inflate creates the tree and hands it to bind. bind
 * finds both children by id, label first, and builds the object only if both are present.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class StandingsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView standingsTitleLabel;

  /**
   * Required like the label: bind throws if the layout lacks it, so this field is never null once
   * a binding exists.
   */
  @NonNull
  public final LocalizedTextView standingsTitleLiveIndicator;

  private StandingsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedTextView standingsTitleLabel,
      @NonNull LocalizedTextView standingsTitleLiveIndicator) {
    this.rootView = rootView;
    this.standingsTitleLabel = standingsTitleLabel;
    this.standingsTitleLiveIndicator = standingsTitleLiveIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // findChildViewById returns whatever view type the caller asks for, so each assignment here is
    // an unchecked cast. A child with the right id but another view class fails with
    // ClassCastException, not with the missing-view exception.
    missingId: {
      id = R.id.standings_title_label;
      LocalizedTextView standingsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (standingsTitleLabel == null) {
        break missingId;
      }

      id = R.id.standings_title_live_indicator;
      LocalizedTextView standingsTitleLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (standingsTitleLiveIndicator == null) {
        break missingId;
      }

      return new StandingsTitleBinding((LinearLayout) rootView, standingsTitleLabel,
          standingsTitleLiveIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
