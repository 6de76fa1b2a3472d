/*
 * Binds the player detail layout: a ConstraintLayout root with seven required children and two
 * optional Space views. inflate builds the tree and passes it to bind. bind looks up the required
 * views in a fixed order, setting id before each one so the first absent view is named in the
 * thrown exception. It accepts null for the two optional views. Callers reading topLeft or
 * bottomRight must handle null, while every other public field is non-null once bind returns.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class FragmentPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FcbImageView avatar;

  /**
   * Null when the inflated tree has no view with this ID. bind stores whatever the lookup returned
   * without checking it.
   */
  @Nullable
  public final Space bottomRight;

  @NonNull
  public final LocalizedTextView btnShirt;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView position;

  /**
   * Like bottomRight, this is null when the inflated tree lacks the view, so callers must check
   * before use.
   */
  @Nullable
  public final Space topLeft;

  private FragmentPlayerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FcbImageView avatar, @Nullable Space bottomRight, @NonNull LocalizedTextView btnShirt,
      @NonNull ImageView btnVideo, @NonNull Guideline gl, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView position, @Nullable Space topLeft) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomRight = bottomRight;
    this.btnShirt = btnShirt;
    this.btnVideo = btnVideo;
    this.gl = gl;
    this.name = name;
    this.number = number;
    this.position = position;
    this.topLeft = topLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if avatar and
      // btnShirt exist but btnVideo does not, id is R.id.btnVideo when the block is left, and only
      // that view is named.
      id = R.id.avatar;
      FcbImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Space bottomRight = ViewBindings.findChildViewById(rootView, R.id.bottomRight);

      // The optional lookup just above leaves id untouched, because a missing Space never leaves
      // the block.
      id = R.id.btnShirt;
      LocalizedTextView btnShirt = ViewBindings.findChildViewById(rootView, id);
      if (btnShirt == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.gl;
      // Guideline is a ConstraintLayout helper view, so it is looked up like any other child and
      // must be present.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Space topLeft = ViewBindings.findChildViewById(rootView, R.id.topLeft);

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Null optional
      // views pass straight into the constructor.
      return new FragmentPlayerDetailBinding((ConstraintLayout) rootView, avatar, bottomRight,
          btnShirt, btnVideo, gl, name, number, position, topLeft);
    }
    // Reached only through a break, with id holding the first required ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
