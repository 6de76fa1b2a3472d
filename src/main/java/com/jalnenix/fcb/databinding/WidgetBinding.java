/*
 * Gathers the twenty-five child views of the widget layout, under a LinearLayout root, into final
 * typed fields: five image views, eight linear layouts and twelve text views. inflate creates the
 * hierarchy detached from any parent, attaches it only on request and passes the new root to bind.
 * bind looks the views up one by one in the same order as the constructor parameters and stops at
 * the first absent one, reporting its ID, so a returned binding has every field set. Fields are
 * ordered alphabetically by name, which here also groups them by view type.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is resolved by ID anywhere under the root, not only among direct
   * children, and is never null once construction completes.
   */
  @NonNull
  public final ImageView ivWidgetLogoGuest;

  @NonNull
  public final ImageView ivWidgetLogoHome;

  /**
   * ivWidgetNews1 to ivWidgetNews3 are separate lookups; nothing here ties an image to the news
   * container or text view with the same number, so any such pairing is up to the caller.
   */
  @NonNull
  public final ImageView ivWidgetNews1;

  @NonNull
  public final ImageView ivWidgetNews2;

  @NonNull
  public final ImageView ivWidgetNews3;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutNoMatch;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * layoutWidgetNews and its numbered siblings are each bound independently, and the binding does
   * not record whether the numbered layouts sit inside layoutWidgetNews.
   */
  @NonNull
  public final LinearLayout layoutWidgetNews;

  @NonNull
  public final LinearLayout layoutWidgetNews1;

  @NonNull
  public final LinearLayout layoutWidgetNews2;

  @NonNull
  public final LinearLayout layoutWidgetNews3;

  @NonNull
  public final TextView tvGameStatus;

  /**
   * The three countdown text views are plain references; the binding performs no formatting and
   * sets no text on them.
   */
  @NonNull
  public final TextView tvWidgetCountdownDays;

  @NonNull
  public final TextView tvWidgetCountdownHours;

  @NonNull
  public final TextView tvWidgetCountdownMinutes;

  @NonNull
  public final TextView tvWidgetGoalGuest;

  @NonNull
  public final TextView tvWidgetGoalHome;

  @NonNull
  public final TextView tvWidgetGoalSep;

  @NonNull
  public final TextView tvWidgetMatchData;

  @NonNull
  public final TextView tvWidgetMatchLeague;

  @NonNull
  public final TextView tvWidgetNews1;

  @NonNull
  public final TextView tvWidgetNews2;

  @NonNull
  public final TextView tvWidgetNews3;

  /**
   * Private: instances come only from bind, which passes the views in declared field order; adding
   * a view means changing the parameter list, the assignments and the call in bind together.
   */
  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWidgetLogoGuest,
      @NonNull ImageView ivWidgetLogoHome, @NonNull ImageView ivWidgetNews1,
      @NonNull ImageView ivWidgetNews2, @NonNull ImageView ivWidgetNews3,
      @NonNull LinearLayout layoutCountdown, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutNoMatch, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutWidgetNews, @NonNull LinearLayout layoutWidgetNews1,
      @NonNull LinearLayout layoutWidgetNews2, @NonNull LinearLayout layoutWidgetNews3,
      @NonNull TextView tvGameStatus, @NonNull TextView tvWidgetCountdownDays,
      @NonNull TextView tvWidgetCountdownHours, @NonNull TextView tvWidgetCountdownMinutes,
      @NonNull TextView tvWidgetGoalGuest, @NonNull TextView tvWidgetGoalHome,
      @NonNull TextView tvWidgetGoalSep, @NonNull TextView tvWidgetMatchData,
      @NonNull TextView tvWidgetMatchLeague, @NonNull TextView tvWidgetNews1,
      @NonNull TextView tvWidgetNews2, @NonNull TextView tvWidgetNews3) {
    this.rootView = rootView;
    this.ivWidgetLogoGuest = ivWidgetLogoGuest;
    this.ivWidgetLogoHome = ivWidgetLogoHome;
    this.ivWidgetNews1 = ivWidgetNews1;
    this.ivWidgetNews2 = ivWidgetNews2;
    this.ivWidgetNews3 = ivWidgetNews3;
    this.layoutCountdown = layoutCountdown;
    this.layoutDate = layoutDate;
    this.layoutNoMatch = layoutNoMatch;
    this.layoutStatus = layoutStatus;
    this.layoutWidgetNews = layoutWidgetNews;
    this.layoutWidgetNews1 = layoutWidgetNews1;
    this.layoutWidgetNews2 = layoutWidgetNews2;
    this.layoutWidgetNews3 = layoutWidgetNews3;
    this.tvGameStatus = tvGameStatus;
    this.tvWidgetCountdownDays = tvWidgetCountdownDays;
    this.tvWidgetCountdownHours = tvWidgetCountdownHours;
    this.tvWidgetCountdownMinutes = tvWidgetCountdownMinutes;
    this.tvWidgetGoalGuest = tvWidgetGoalGuest;
    this.tvWidgetGoalHome = tvWidgetGoalHome;
    this.tvWidgetGoalSep = tvWidgetGoalSep;
    this.tvWidgetMatchData = tvWidgetMatchData;
    this.tvWidgetMatchLeague = tvWidgetMatchLeague;
    this.tvWidgetNews1 = tvWidgetNews1;
    this.tvWidgetNews2 = tvWidgetNews2;
    this.tvWidgetNews3 = tvWidgetNews3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant; the returned root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate from attaching while still using parent for layout parameters;
    // the explicit addView then attaches only when asked, and throws if asked with a null parent.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it names the
    // missing view; views after it are not searched.
    missingId: {
      id = R.id.ivWidgetLogoGuest;
      ImageView ivWidgetLogoGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetLogoGuest == null) {
        break missingId;
      }

      id = R.id.ivWidgetLogoHome;
      ImageView ivWidgetLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetLogoHome == null) {
        break missingId;
      }

      id = R.id.ivWidgetNews1;
      ImageView ivWidgetNews1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetNews1 == null) {
        break missingId;
      }

      id = R.id.ivWidgetNews2;
      ImageView ivWidgetNews2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetNews2 == null) {
        break missingId;
      }

      id = R.id.ivWidgetNews3;
      ImageView ivWidgetNews3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetNews3 == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutNoMatch;
      LinearLayout layoutNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMatch == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutWidgetNews;
      LinearLayout layoutWidgetNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetNews == null) {
        break missingId;
      }

      id = R.id.layoutWidgetNews1;
      LinearLayout layoutWidgetNews1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetNews1 == null) {
        break missingId;
      }

      id = R.id.layoutWidgetNews2;
      LinearLayout layoutWidgetNews2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetNews2 == null) {
        break missingId;
      }

      id = R.id.layoutWidgetNews3;
      LinearLayout layoutWidgetNews3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetNews3 == null) {
        break missingId;
      }

      // Lookups run in constructor order, so when several views are missing the error names the
      // earliest; for example, with tvGameStatus and tvWidgetNews3 both absent, only
      // R.id.tvGameStatus is reported.
      id = R.id.tvGameStatus;
      TextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tvWidgetCountdownDays;
      TextView tvWidgetCountdownDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCountdownDays == null) {
        break missingId;
      }

      id = R.id.tvWidgetCountdownHours;
      TextView tvWidgetCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCountdownHours == null) {
        break missingId;
      }

      id = R.id.tvWidgetCountdownMinutes;
      TextView tvWidgetCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.tvWidgetGoalGuest;
      TextView tvWidgetGoalGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetGoalGuest == null) {
        break missingId;
      }

      id = R.id.tvWidgetGoalHome;
      TextView tvWidgetGoalHome = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetGoalHome == null) {
        break missingId;
      }

      id = R.id.tvWidgetGoalSep;
      TextView tvWidgetGoalSep = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetGoalSep == null) {
        break missingId;
      }

      id = R.id.tvWidgetMatchData;
      TextView tvWidgetMatchData = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMatchData == null) {
        break missingId;
      }

      id = R.id.tvWidgetMatchLeague;
      TextView tvWidgetMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvWidgetNews1;
      TextView tvWidgetNews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNews1 == null) {
        break missingId;
      }

      id = R.id.tvWidgetNews2;
      TextView tvWidgetNews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNews2 == null) {
        break missingId;
      }

      id = R.id.tvWidgetNews3;
      TextView tvWidgetNews3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNews3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views; the cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new WidgetBinding((LinearLayout) rootView, ivWidgetLogoGuest, ivWidgetLogoHome,
          ivWidgetNews1, ivWidgetNews2, ivWidgetNews3, layoutCountdown, layoutDate, layoutNoMatch,
          layoutStatus, layoutWidgetNews, layoutWidgetNews1, layoutWidgetNews2, layoutWidgetNews3,
          tvGameStatus, tvWidgetCountdownDays, tvWidgetCountdownHours, tvWidgetCountdownMinutes,
          tvWidgetGoalGuest, tvWidgetGoalHome, tvWidgetGoalSep, tvWidgetMatchData, tvWidgetMatchLeague,
          tvWidgetNews1, tvWidgetNews2, tvWidgetNews3);
    }
    // getResourceName turns the stored numeric ID into a readable package:id/name string, for
    // example one ending in id/layoutNoMatch when that container was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
