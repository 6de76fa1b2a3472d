/*
 * Binds layout_view_block_liveticker_item_default, a ConstraintLayout root with seventeen required
 * children: a CardView, six ImageViews, two RelativeLayouts, a FrameLayout, a plain View and six
 * TextViews. Both inflate overloads inflate this layout and call bind, which looks up the children
 * one by one in a fixed order and stops at the first one it cannot find. Only when all seventeen
 * are found does it call the private constructor, so every public field of an instance refers to a
 * real view under the root.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutViewBlockLivetickerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivInBackground;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivOutBackground;

  @NonNull
  public final ImageView ivSidebarIcon;

  @NonNull
  public final ImageView ivSubIn;

  @NonNull
  public final ImageView ivSubOut;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutInFrame;

  @NonNull
  public final RelativeLayout layoutSidebar;

  /**
   * Declared as plain View, so whatever widget type the layout uses for this id is accepted
   * without a cast.
   */
  @NonNull
  public final View sideline;

  @NonNull
  public final TextView tvLiveTickerCopyright;

  @NonNull
  public final TextView tvSidebarMinutes;

  @NonNull
  public final TextView tvSubNoIn;

  @NonNull
  public final TextView tvSubNoOut;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seventeen child views in the same order bind passes them. Several parameters share a
   * type, such as the six ImageViews, so a reordering here or in bind would compile yet bind
   * fields to the wrong views.
   */
  private LayoutViewBlockLivetickerItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivInBackground, @NonNull ImageView ivItem,
      @NonNull ImageView ivOutBackground, @NonNull ImageView ivSidebarIcon,
      @NonNull ImageView ivSubIn, @NonNull ImageView ivSubOut,
      @NonNull RelativeLayout layoutContent, @NonNull FrameLayout layoutInFrame,
      @NonNull RelativeLayout layoutSidebar, @NonNull View sideline,
      @NonNull TextView tvLiveTickerCopyright, @NonNull TextView tvSidebarMinutes,
      @NonNull TextView tvSubNoIn, @NonNull TextView tvSubNoOut, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivInBackground = ivInBackground;
    this.ivItem = ivItem;
    this.ivOutBackground = ivOutBackground;
    this.ivSidebarIcon = ivSidebarIcon;
    this.ivSubIn = ivSubIn;
    this.ivSubOut = ivSubOut;
    this.layoutContent = layoutContent;
    this.layoutInFrame = layoutInFrame;
    this.layoutSidebar = layoutSidebar;
    this.sideline = sideline;
    this.tvLiveTickerCopyright = tvLiveTickerCopyright;
    this.tvSidebarMinutes = tvSidebarMinutes;
    this.tvSubNoIn = tvSubNoIn;
    this.tvSubNoOut = tvSubNoOut;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root carries no layout parameters
    // from a container and must be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is attached afterwards by addView, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. When a lookup returns null and the block is left
    // by break, id names the view that was missing.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivInBackground;
      ImageView ivInBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivInBackground == null) {
        break missingId;
      }

      id = R.id.ivItem;
      // findChildViewById returns a generic type, so if the view under this id is not an ImageView
      // the assignment throws ClassCastException instead of taking the break path.
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivOutBackground;
      ImageView ivOutBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOutBackground == null) {
        break missingId;
      }

      id = R.id.ivSidebarIcon;
      ImageView ivSidebarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSidebarIcon == null) {
        break missingId;
      }

      id = R.id.ivSubIn;
      ImageView ivSubIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIn == null) {
        break missingId;
      }

      id = R.id.ivSubOut;
      ImageView ivSubOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSubOut == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutInFrame;
      FrameLayout layoutInFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutInFrame == null) {
        break missingId;
      }

      id = R.id.layoutSidebar;
      RelativeLayout layoutSidebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.sideline;
      // Because this local is a plain View, no type check applies here; only a missing view makes
      // this step fail.
      View sideline = ViewBindings.findChildViewById(rootView, id);
      if (sideline == null) {
        break missingId;
      }

      id = R.id.tvLiveTickerCopyright;
      TextView tvLiveTickerCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTickerCopyright == null) {
        break missingId;
      }

      id = R.id.tvSidebarMinutes;
      TextView tvSidebarMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSidebarMinutes == null) {
        break missingId;
      }

      id = R.id.tvSubNoIn;
      TextView tvSubNoIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNoIn == null) {
        break missingId;
      }

      id = R.id.tvSubNoOut;
      TextView tvSubNoOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNoOut == null) {
        break missingId;
      }

      id = R.id.tvText;
      // R.id.tvText is the same constant that other bindings in this package use for their tvText.
      // The search is limited to views under rootView, so only this layout's view is found.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutViewBlockLivetickerItemDefaultBinding((ConstraintLayout) rootView, cvImage,
          ivInBackground, ivItem, ivOutBackground, ivSidebarIcon, ivSubIn, ivSubOut, layoutContent,
          layoutInFrame, layoutSidebar, sideline, tvLiveTickerCopyright, tvSidebarMinutes,
          tvSubNoIn, tvSubNoOut, tvText, tvTitle);
    }
    // Example: if ivItem were the first view missing, id would still hold R.id.ivItem, and the
    // message would end with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
