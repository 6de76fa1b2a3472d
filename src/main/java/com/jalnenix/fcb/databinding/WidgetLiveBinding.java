/*
 * Wraps the root of the widget_live layout and holds typed references to nine of its child views:
 * two logos, two nested layouts, a list and four text views. Callers get an instance from inflate,
 * which builds the view tree and hands its root to bind, or call bind directly with a view that is
 * already inflated. bind looks the children up one by one in a fixed order. It either returns an
 * object whose references are all non-null or throws, naming the first id it could not find. Every
 * field is final, so an instance keeps the views found at bind time.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class WidgetLiveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWidgetLogoGuest;

  @NonNull
  public final ImageView ivWidgetLogoHome;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvWidgetLiveGoalGuest;

  @NonNull
  public final TextView tvWidgetLiveGoalHome;

  @NonNull
  public final TextView tvWidgetLiveGoalSep;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private WidgetLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWidgetLogoGuest,
      @NonNull ImageView ivWidgetLogoHome, @NonNull LinearLayout layoutCountdown,
      @NonNull LinearLayout layoutStatus, @NonNull ListView listView, @NonNull TextView tvLiveTime,
      @NonNull TextView tvWidgetLiveGoalGuest, @NonNull TextView tvWidgetLiveGoalHome,
      @NonNull TextView tvWidgetLiveGoalSep) {
    this.rootView = rootView;
    this.ivWidgetLogoGuest = ivWidgetLogoGuest;
    this.ivWidgetLogoHome = ivWidgetLogoHome;
    this.layoutCountdown = layoutCountdown;
    this.layoutStatus = layoutStatus;
    this.listView = listView;
    this.tvLiveTime = tvLiveTime;
    this.tvWidgetLiveGoalGuest = tvWidgetLiveGoalGuest;
    this.tvWidgetLiveGoalHome = tvWidgetLiveGoalHome;
    this.tvWidgetLiveGoalSep = tvWidgetLiveGoalSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the
   * layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static WidgetLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // are made for it; attaching is then done by hand. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the view that was not found. Checks run in field order, so if both logos are
    // absent the message names ivWidgetLogoGuest.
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

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvWidgetLiveGoalGuest;
      TextView tvWidgetLiveGoalGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetLiveGoalGuest == null) {
        break missingId;
      }

      id = R.id.tvWidgetLiveGoalHome;
      TextView tvWidgetLiveGoalHome = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetLiveGoalHome == null) {
        break missingId;
      }

      id = R.id.tvWidgetLiveGoalSep;
      TextView tvWidgetLiveGoalSep = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetLiveGoalSep == null) {
        break missingId;
      }

      // By this point all nine children were found; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new WidgetLiveBinding((LinearLayout) rootView, ivWidgetLogoGuest, ivWidgetLogoHome,
          layoutCountdown, layoutStatus, listView, tvLiveTime, tvWidgetLiveGoalGuest,
          tvWidgetLiveGoalHome, tvWidgetLiveGoalSep);
    }
    // getResourceName turns the int id into its full package:type/entry form, so a missing list
    // gives a message ending in id/listView rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
