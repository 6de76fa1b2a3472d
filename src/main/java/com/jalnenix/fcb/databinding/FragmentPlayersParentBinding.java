/*
 * Binds the players parent layout: a CoordinatorLayout root with nine required children, among
 * them the image buttons, a dim overlay, a guideline and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks up every child in a fixed order, setting id before each lookup, so
 * the first absent view is the one named in the thrown exception. All public fields are non-null
 * once bind returns.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;

public final class FragmentPlayersParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final ImageView btnSwipe;

  @NonNull
  public final ImageView btnTwitter;

  /**
   * Typed as plain View, so any view type under this ID satisfies the lookup. The ImageView fields
   * instead throw ClassCastException on assignment if their view has another type.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ViewPager2 viewPagerPlayers;

  private FragmentPlayersParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnBack, @NonNull ImageView btnFacebook,
      @NonNull ImageView btnInstagram, @NonNull ImageView btnSwipe, @NonNull ImageView btnTwitter,
      @NonNull View dim, @NonNull Guideline gl, @NonNull ViewPager2 viewPagerPlayers) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnSwipe = btnSwipe;
    this.btnTwitter = btnTwitter;
    this.dim = dim;
    this.gl = gl;
    this.viewPagerPlayers = viewPagerPlayers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_players_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersParentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with background and btnBack present but
      // btnFacebook absent, id is R.id.btnFacebook when the block is left, and the later views are
      // never searched.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      ImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      // A Guideline is a child view like the others here, so its absence fails the bind too.
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // Last required lookup; passing it means all nine children were found.
      id = R.id.viewPagerPlayers;
      ViewPager2 viewPagerPlayers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPlayers == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentPlayersParentBinding((CoordinatorLayout) rootView, background, btnBack,
          btnFacebook, btnInstagram, btnSwipe, btnTwitter, dim, gl, viewPagerPlayers);
    }
    // Reached only through a break, so id always names a required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
