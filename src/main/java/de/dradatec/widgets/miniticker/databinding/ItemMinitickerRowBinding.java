/*
 * Binds one ticker row layout, item_miniticker_row, to typed fields. inflate builds the row and
 * calls bind, which looks up each child under the root in a fixed order and hands the views to the
 * private constructor only when all are present. If a child is missing, bind throws with the name
 * of the first missing id. The root itself doubles as tickerRowHolder, so code using either field
 * touches the same layout.
 */
package de.dradatec.widgets.miniticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.miniticker.R;

public final class ItemMinitickerRowBinding implements ViewBinding {
  /**
   * Same object as tickerRowHolder, because bind passes the cast root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivTickerType;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final LinearLayout tickerIconHolder;

  /**
   * Not found by id: bind sets it to the root view, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout tickerRowHolder;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvMinute;

  private ItemMinitickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull View ivDivider, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivTickerType, @NonNull Space spacerBottom,
      @NonNull Space spacerTop, @NonNull LinearLayout textHolder,
      @NonNull LinearLayout tickerIconHolder, @NonNull ConstraintLayout tickerRowHolder,
      @NonNull TextView tvComment, @NonNull TextView tvHeadline, @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDivider = ivDivider;
    this.ivLine = ivLine;
    this.ivTickerType = ivTickerType;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.textHolder = textHolder;
    this.tickerIconHolder = tickerIconHolder;
    this.tickerRowHolder = tickerRowHolder;
    this.tvComment = tvComment;
    this.tvHeadline = tvHeadline;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinitickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_miniticker_row, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinitickerRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, and the code after the
    // block turns it into the error message; a fully successful run returns from inside the block.
    missingId: {
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTickerType;
      AppCompatImageView ivTickerType = ViewBindings.findChildViewById(rootView, id);
      if (ivTickerType == null) {
        break missingId;
      }

      id = R.id.spacerBottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.textHolder;
      LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.tickerIconHolder;
      LinearLayout tickerIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (tickerIconHolder == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvComment, tvHeadline and tvMinute are checked. Only missing
      // views checked earlier, ivContent through tickerIconHolder, are reported ahead of that.
      ConstraintLayout tickerRowHolder = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and tickerRowHolder receive the same
      // object.
      return new ItemMinitickerRowBinding((ConstraintLayout) rootView, ivContent, ivDivider, ivLine,
          ivTickerType, spacerBottom, spacerTop, textHolder, tickerIconHolder, tickerRowHolder,
          tvComment, tvHeadline, tvMinute);
    }
    // id names the first missing view in lookup order; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
