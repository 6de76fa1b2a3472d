/*
 * Binds the social item layout of an event ticker to typed fields. inflate loads the layout
 * resource, adds it to a parent when asked, and hands the root to bind. bind looks up five child
 * views by ID and wraps them together with the ConstraintLayout root. The constructor is private,
 * so bind is the only way to get an instance, and every instance holds all five views; a missing
 * child ends in an exception instead.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockEventtickerItemSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLivetickerContent;

  @NonNull
  public final View sideline;

  /**
   * ViewStub.inflate swaps the stub out of its parent for the inflated layout, but this field
   * still refers to the stub afterwards, so keep the View that inflate returns to reach the
   * content.
   */
  @NonNull
  public final ViewStub stubWV;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockEventtickerItemSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLivetickerContent, @NonNull View sideline,
      @NonNull ViewStub stubWV, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutLivetickerContent = layoutLivetickerContent;
    this.sideline = sideline;
    this.stubWV = stubWV;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemSocialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no parent layout params, and the returned view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so bind always receives the
    // layout's own root rather than the parent. Here parent only supplies layout params, and
    // addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_block_eventticker_item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemSocialBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // The checks run in field order, and id is set before each lookup. For example, if sideline
    // and tvTitle are both missing, the block stops at sideline and tvTitle is never searched.
    missingId: {
      id = R.id.layoutLivetickerContent;
      LinearLayout layoutLivetickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivetickerContent == null) {
        break missingId;
      }

      id = R.id.sideline;
      View sideline = ViewBindings.findChildViewById(rootView, id);
      if (sideline == null) {
        break missingId;
      }

      id = R.id.stubWV;
      ViewStub stubWV = ViewBindings.findChildViewById(rootView, id);
      if (stubWV == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new LayoutViewBlockEventtickerItemSocialBinding((ConstraintLayout) rootView,
          layoutLivetickerContent, sideline, stubWV, tvSubtitle, tvTitle);
    }
    // Reached only by a break, so id is the first missing child. getResourceName turns it into a
    // package:type/entry string ending in id/sideline or similar, which the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
