/*
 * Binds the player_shirt_view layout to typed fields. inflate builds the view tree from the layout
 * and passes its root to bind, which finds four required children by id and builds the object only
 * when all four are present. The constructor is private and called only from bind, so every
 * instance holds a FrameLayout root plus the children found under it. Callers read the children
 * through the public fields and the root through getRoot.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class PlayerShirtViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View playerShirtMask;

  @NonNull
  public final TypefacedTextView playerShirtNumber;

  @NonNull
  public final ImageView playerShirtSubin;

  @NonNull
  public final ImageView playerShirtSubout;

  private PlayerShirtViewBinding(@NonNull FrameLayout rootView, @NonNull View playerShirtMask,
      @NonNull TypefacedTextView playerShirtNumber, @NonNull ImageView playerShirtSubin,
      @NonNull ImageView playerShirtSubout) {
    this.rootView = rootView;
    this.playerShirtMask = playerShirtMask;
    this.playerShirtNumber = playerShirtNumber;
    this.playerShirtSubin = playerShirtSubin;
    this.playerShirtSubout = playerShirtSubout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerShirtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params from that parent, while the false
   * flag keeps the root detached. The root is added to parent only when attachToParent is true,
   * and a null parent with true fails at addView with NullPointerException.
   */
  @NonNull
  public static PlayerShirtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_shirt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerShirtViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order below, and id keeps the last one tried. For example, if the mask is
    // found but player_shirt_number is not, id still holds R.id.player_shirt_number at the break,
    // so the message names that child.
    missingId: {
      id = R.id.player_shirt_mask;
      View playerShirtMask = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtMask == null) {
        break missingId;
      }

      id = R.id.player_shirt_number;
      TypefacedTextView playerShirtNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtNumber == null) {
        break missingId;
      }

      id = R.id.player_shirt_subin;
      ImageView playerShirtSubin = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtSubin == null) {
        break missingId;
      }

      id = R.id.player_shirt_subout;
      ImageView playerShirtSubout = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtSubout == null) {
        break missingId;
      }

      return new PlayerShirtViewBinding((FrameLayout) rootView, playerShirtMask, playerShirtNumber,
          playerShirtSubin, playerShirtSubout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
