/*
 * Binds the onboarding info layout. Its LinearLayout root holds a close ImageButton, an
 * AdapterStateRecyclerView and a TypefacedTextView title. inflate creates the tree from
 * R.layout.fragment_onboarding_info and passes the root to bind. bind looks up the three children
 * in a fixed order. It returns a binding only if every one is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class FragmentOnboardingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton onboardingInfoCloseButton;

  @NonNull
  public final AdapterStateRecyclerView onboardingInfoRecyclerView;

  @NonNull
  public final TypefacedTextView onboardingInfoTitleTv;

  /**
   * Private and reached only from bind, so none of the stored views can be null.
   */
  private FragmentOnboardingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton onboardingInfoCloseButton,
      @NonNull AdapterStateRecyclerView onboardingInfoRecyclerView,
      @NonNull TypefacedTextView onboardingInfoTitleTv) {
    this.rootView = rootView;
    this.onboardingInfoCloseButton = onboardingInfoCloseButton;
    this.onboardingInfoRecyclerView = onboardingInfoRecyclerView;
    this.onboardingInfoTitleTv = onboardingInfoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, so the root is never attached
    // twice. With attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records its id before searching, so the break carries the first failure. If only
    // onboarding_info_title_tv is absent, the close button and list resolve, and that title id is
    // reported.
    missingId: {
      id = R.id.onboarding_info_close_button;
      ImageButton onboardingInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.onboarding_info_recycler_view;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than breaking.
      AdapterStateRecyclerView onboardingInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.onboarding_info_title_tv;
      TypefacedTextView onboardingInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentOnboardingInfoBinding((LinearLayout) rootView, onboardingInfoCloseButton,
          onboardingInfoRecyclerView, onboardingInfoTitleTv);
    }
    // getResourceName gives the readable form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
