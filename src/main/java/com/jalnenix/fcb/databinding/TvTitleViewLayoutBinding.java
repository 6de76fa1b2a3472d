/*
 * Gives typed access to the views of the tv_title_view_layout layout: a RelativeLayout root
 * holding an ImageView badge, a Leanback SearchOrbView and a LocalizedTextView. The inflate
 * overloads inflate the layout and end in bind, and bind also accepts a root inflated elsewhere.
 * bind looks the children up in a fixed order: title_badge, then title_orb, then title_text. It
 * returns a binding only when all three are present, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.SearchOrbView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class TvTitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBadge;

  @NonNull
  public final SearchOrbView titleOrb;

  @NonNull
  public final LocalizedTextView titleText;

  private TvTitleViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBadge,
      @NonNull SearchOrbView titleOrb, @NonNull LocalizedTextView titleText) {
    this.rootView = rootView;
    this.titleBadge = titleBadge;
    this.titleOrb = titleOrb;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is left to the step below.
    View root = inflater.inflate(R.layout.tv_title_view_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTitleViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title_badge;
      ImageView titleBadge = ViewBindings.findChildViewById(rootView, id);
      // The search stops at the first missing child: if title_badge is absent, only it is named,
      // whatever else is missing.
      if (titleBadge == null) {
        break missingId;
      }

      id = R.id.title_orb;
      SearchOrbView titleOrb = ViewBindings.findChildViewById(rootView, id);
      if (titleOrb == null) {
        // With title_badge found but title_orb absent, id is R.id.title_orb and the message names
        // it.
        break missingId;
      }

      id = R.id.title_text;
      LocalizedTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new TvTitleViewLayoutBinding((RelativeLayout) rootView, titleBadge, titleOrb,
          titleText);
    }
    // getResourceName yields package:type/entry, for instance ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
