/*
 * Binds the widget_live_listitem layout, a LinearLayout row holding an action image, a minute text
 * and four home and guest text views, to typed final fields. inflate creates the row and passes
 * its root to bind. bind checks each child in turn and either returns a fully populated instance
 * or throws, naming the first id that was not found. The root is held twice, as rootView and as
 * listItem, and both point to the same LinearLayout.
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

public final class WidgetLiveListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHighlightAction;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView tvHighlightActionMinute;

  @NonNull
  public final TextView tvLiveHighlightGuest;

  @NonNull
  public final TextView tvLiveHighlightGuest2;

  @NonNull
  public final TextView tvLiveHighlightHome;

  @NonNull
  public final TextView tvLiveHighlightHome2;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private WidgetLiveListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHighlightAction, @NonNull LinearLayout listItem,
      @NonNull TextView tvHighlightActionMinute, @NonNull TextView tvLiveHighlightGuest,
      @NonNull TextView tvLiveHighlightGuest2, @NonNull TextView tvLiveHighlightHome,
      @NonNull TextView tvLiveHighlightHome2) {
    this.rootView = rootView;
    this.ivHighlightAction = ivHighlightAction;
    this.listItem = listItem;
    this.tvHighlightActionMinute = tvHighlightActionMinute;
    this.tvLiveHighlightGuest = tvLiveHighlightGuest;
    this.tvLiveHighlightGuest2 = tvLiveHighlightGuest2;
    this.tvLiveHighlightHome = tvLiveHighlightHome;
    this.tvLiveHighlightHome2 = tvLiveHighlightHome2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML attributes; a list
   * adapter would normally call the three-argument form with the list as parent.
   */
  @NonNull
  public static WidgetLiveListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still gives the row layout params for that
    // parent, without adding it. The row is added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_live_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first missing child ends the block and leaves its id in id for the error message.
    // ivHighlightAction is checked first, so it is the one named when several views are absent.
    missingId: {
      id = R.id.ivHighlightAction;
      ImageView ivHighlightAction = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightAction == null) {
        break missingId;
      }

      // listItem is the root itself, so it is taken by a cast and not by a lookup, and it can
      // never be reported missing. If the root is not a LinearLayout, the cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.tvHighlightActionMinute;
      TextView tvHighlightActionMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightActionMinute == null) {
        break missingId;
      }

      id = R.id.tvLiveHighlightGuest;
      TextView tvLiveHighlightGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHighlightGuest == null) {
        break missingId;
      }

      id = R.id.tvLiveHighlightGuest2;
      TextView tvLiveHighlightGuest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHighlightGuest2 == null) {
        break missingId;
      }

      id = R.id.tvLiveHighlightHome;
      TextView tvLiveHighlightHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHighlightHome == null) {
        break missingId;
      }

      id = R.id.tvLiveHighlightHome2;
      TextView tvLiveHighlightHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHighlightHome2 == null) {
        break missingId;
      }

      // rootView and listItem receive the same object here, so getRoot() and listItem are
      // interchangeable.
      return new WidgetLiveListitemBinding((LinearLayout) rootView, ivHighlightAction, listItem,
          tvHighlightActionMinute, tvLiveHighlightGuest, tvLiveHighlightGuest2, tvLiveHighlightHome,
          tvLiveHighlightHome2);
    }
    // Reached only by a break; getResourceName expands the int id into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
