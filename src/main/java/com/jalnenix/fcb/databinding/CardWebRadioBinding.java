/*
 * Inflates or wraps the card_web_radio layout and binds its ConstraintLayout root together with
 * the single FragmentContainerView that hosts a fragment. bind fails with NullPointerException if
 * that container is absent, so a returned instance always has it.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CardWebRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView webradioFragment;

  private CardWebRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView webradioFragment) {
    this.rootView = rootView;
    this.webradioFragment = webradioFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWebRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWebRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. The branch
    // below attaches it when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.card_web_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWebRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup is made, so whenever the break is taken, id is R.id.webradioFragment and the
    // message names that id.
    missingId: {
      id = R.id.webradioFragment;
      FragmentContainerView webradioFragment = ViewBindings.findChildViewById(rootView, id);
      if (webradioFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new CardWebRadioBinding((ConstraintLayout) rootView, webradioFragment);
    }
    // Builds the error text from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
