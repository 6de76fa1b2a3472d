/*
 * Binds layout_view_block_liveticker_item_goal, whose ConstraintLayout root must contain thirteen
 * children: a CardView, four ImageViews, two RelativeLayouts, a LinearLayout, a plain View and
 * four TextViews. Inflation through either overload ends in bind, which checks the children in a
 * fixed order and builds the holder only when every one is present. The first absent id becomes a
 * NullPointerException naming that resource.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockLivetickerItemGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutSidebar;

  @NonNull
  public final LinearLayout layoutStanding;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View sideline;

  @NonNull
  public final TextView tvMatchStanding;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. The four ImageView and four TextView
   * parameters could be swapped among themselves without a compile error.
   */
  private LayoutViewBlockLivetickerItemGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivItem, @NonNull ImageView ivTeamAway,
      @NonNull ImageView ivTeamHome, @NonNull ImageView ivType,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutSidebar,
      @NonNull LinearLayout layoutStanding, @NonNull View sideline,
      @NonNull TextView tvMatchStanding, @NonNull TextView tvMinute, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivItem = ivItem;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.ivType = ivType;
    this.layoutContent = layoutContent;
    this.layoutSidebar = layoutSidebar;
    this.layoutStanding = layoutStanding;
    this.sideline = sideline;
    this.tvMatchStanding = tvMatchStanding;
    this.tvMinute = tvMinute;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the inflater from adding root. The parent, if any, is
    // used only for layout parameters, and attaching follows only on request.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if both ivTeamAway and tvMinute were absent, the block would break at ivTeamAway,
    // so the message names only that id and the later lookups never run.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.ivType;
      // If the view under this id is not an ImageView, the implicit cast on assignment throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSidebar;
      RelativeLayout layoutSidebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.layoutStanding;
      // layoutStanding is a LinearLayout here, while layoutContent and layoutSidebar are
      // RelativeLayouts. The declared types must match the layout, or the assignments throw
      // ClassCastException.
      LinearLayout layoutStanding = ViewBindings.findChildViewById(rootView, id);
      if (layoutStanding == null) {
        break missingId;
      }

      id = R.id.sideline;
      View sideline = ViewBindings.findChildViewById(rootView, id);
      if (sideline == null) {
        break missingId;
      }

      id = R.id.tvMatchStanding;
      TextView tvMatchStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStanding == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned a view. The root cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutViewBlockLivetickerItemGoalBinding((ConstraintLayout) rootView, cvImage,
          ivItem, ivTeamAway, ivTeamHome, ivType, layoutContent, layoutSidebar, layoutStanding,
          sideline, tvMatchStanding, tvMinute, tvText, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
