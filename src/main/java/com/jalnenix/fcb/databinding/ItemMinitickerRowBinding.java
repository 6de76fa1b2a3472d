/*
 * Wraps one inflated miniticker row layout and exposes its twelve child views as typed final
 * fields, with the ConstraintLayout root kept private and returned by getRoot. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass a
 * view inflated elsewhere straight to bind. bind looks up each required child by id in a fixed
 * order. It fails with the resource name of the first one it cannot find, so a binding that gets
 * built never holds a null view.
 */
package com.jalnenix.fcb.databinding;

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

import com.jalnenix.fcb.R;

public final class ItemMinitickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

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
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tickerRowHolder;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvMinute;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ItemMinitickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull View ivDivider, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivTickerType, @NonNull Space spacerBottom, @NonNull Space spacerTop,
      @NonNull LinearLayout textHolder, @NonNull LinearLayout tickerIconHolder,
      @NonNull ConstraintLayout tickerRowHolder, @NonNull TextView tvComment,
      @NonNull TextView tvHeadline, @NonNull TextView tvMinute) {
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
    // Returns the same view that was passed to bind, typed as its ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static ItemMinitickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinitickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; the add happens below only when asked. With attachToParent true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_miniticker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id in lookup order. For example, if
   * both tvComment and tvMinute are absent, only tvComment's name is reported. A root that is not
   * a ConstraintLayout fails with a ClassCastException at the cast instead.
   */
  @NonNull
  public static ItemMinitickerRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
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

      // This cast sits after the first eight lookups and before the last three, so a wrong root
      // type surfaces here only when those eight views are present.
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

      return new ItemMinitickerRowBinding((ConstraintLayout) rootView, ivContent, ivDivider, ivLine,
          ivTickerType, spacerBottom, spacerTop, textHolder, tickerIconHolder, tickerRowHolder,
          tvComment, tvHeadline, tvMinute);
    }
    // id still holds the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
