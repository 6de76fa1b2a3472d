/*
 * Binds the views of one liveticker item layout to typed final fields, so callers reach them
 * without repeated lookups. Instances come only from bind, either on an existing view tree or
 * through inflate, which builds the tree from the layout and then calls bind. bind looks up seven
 * child views in a fixed order and stops at the first one that is absent. If one is absent it
 * throws with that view's resource name; otherwise it casts the root to ConstraintLayout and hands
 * everything to the private constructor.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockLivetickerItemSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivSidebarIcon;

  @NonNull
  public final RelativeLayout layoutSidebar;

  @NonNull
  public final View sideline;

  /**
   * This is looked up like the other views, so it is found only while the stub is still in the
   * tree. Once a ViewStub has been inflated it removes itself from its parent, and running bind on
   * that tree again would throw on this id.
   */
  @NonNull
  public final ViewStub stubWV;

  @NonNull
  public final TextView tvSidebarMinutes;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockLivetickerItemSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivSidebarIcon,
      @NonNull RelativeLayout layoutSidebar, @NonNull View sideline, @NonNull ViewStub stubWV,
      @NonNull TextView tvSidebarMinutes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivSidebarIcon = ivSidebarIcon;
    this.layoutSidebar = layoutSidebar;
    this.sideline = sideline;
    this.stubWV = stubWV;
    this.tvSidebarMinutes = tvSidebarMinutes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout's own root, which bind needs, while parent still supplies layout parameters. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvImage;
      // The result's type is inferred from the variable, so a view with this id but of another
      // class fails with ClassCastException here rather than returning null.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivSidebarIcon;
      ImageView ivSidebarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSidebarIcon == null) {
        break missingId;
      }

      id = R.id.layoutSidebar;
      RelativeLayout layoutSidebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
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

      id = R.id.tvSidebarMinutes;
      TextView tvSidebarMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSidebarMinutes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new LayoutViewBlockLivetickerItemSocialBinding((ConstraintLayout) rootView, cvImage,
          ivSidebarIcon, layoutSidebar, sideline, stubWV, tvSidebarMinutes, tvTitle);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // For example, if cvImage is found but ivSidebarIcon is not, the message names ivSidebarIcon
    // and the last five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
