/*
 * Gives typed access to the eleven required children of the view_info_toolbar layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up each
 * child under the root in field order. The binding is constructed only after every child is found.
 * The first null lookup jumps out of the labeled block, so the exception reports just that one ID
 * even when several are missing. The binding keeps no state beyond these final references and can
 * be recreated whenever the view tree is rebuilt.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ViewInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found among the root's descendants. It is never the root itself,
   * because lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout containerToolbarScore;

  /**
   * Guideline is a ConstraintLayout helper view, so it is found by ID like any other child and
   * must exist in the layout.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarAwayScore;

  @NonNull
  public final LocalizedTextView toolbarDivider;

  @NonNull
  public final TextView toolbarHomeScore;

  @NonNull
  public final FcbImageView toolbarLogoAway;

  @NonNull
  public final FcbImageView toolbarLogoHome;

  @NonNull
  public final TextView toolbarMinute;

  @NonNull
  public final FcbImageView toolbarPresentedImage;

  @NonNull
  public final TypefacedTextView toolbarTitle;

  /**
   * Takes the root plus the eleven child views, in the same order bind looks them up.
   */
  private ViewInfoToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerToolbarScore, @NonNull Guideline guideline50,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarAwayScore,
      @NonNull LocalizedTextView toolbarDivider, @NonNull TextView toolbarHomeScore,
      @NonNull FcbImageView toolbarLogoAway, @NonNull FcbImageView toolbarLogoHome,
      @NonNull TextView toolbarMinute, @NonNull FcbImageView toolbarPresentedImage,
      @NonNull TypefacedTextView toolbarTitle) {
    this.rootView = rootView;
    this.containerToolbarScore = containerToolbarScore;
    this.guideline50 = guideline50;
    this.toolbar = toolbar;
    this.toolbarAwayScore = toolbarAwayScore;
    this.toolbarDivider = toolbarDivider;
    this.toolbarHomeScore = toolbarHomeScore;
    this.toolbarLogoAway = toolbarLogoAway;
    this.toolbarLogoHome = toolbarLogoHome;
    this.toolbarMinute = toolbarMinute;
    this.toolbarPresentedImage = toolbarPresentedImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not the parent. The
    // attachToParent flag is honoured by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_info_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from containerToolbarScore to toolbarTitle. For example, a layout missing both
    // toolbar and toolbarTitle is reported as missing toolbar only.
    missingId: {
      id = R.id.containerToolbarScore;
      ConstraintLayout containerToolbarScore = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarScore == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAwayScore;
      TextView toolbarAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAwayScore == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      LocalizedTextView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarHomeScore;
      TextView toolbarHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeScore == null) {
        break missingId;
      }

      id = R.id.toolbarLogoAway;
      FcbImageView toolbarLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoAway == null) {
        break missingId;
      }

      id = R.id.toolbarLogoHome;
      FcbImageView toolbarLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoHome == null) {
        break missingId;
      }

      id = R.id.toolbarMinute;
      TextView toolbarMinute = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMinute == null) {
        break missingId;
      }

      id = R.id.toolbar_presented_image;
      FcbImageView toolbarPresentedImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPresentedImage == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TypefacedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All eleven views were found at this point. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ViewInfoToolbarBinding((ConstraintLayout) rootView, containerToolbarScore,
          guideline50, toolbar, toolbarAwayScore, toolbarDivider, toolbarHomeScore, toolbarLogoAway,
          toolbarLogoHome, toolbarMinute, toolbarPresentedImage, toolbarTitle);
    }
    // Converts the integer ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
