/*
 * Binds the card_match_head_to_head layout, whose LinearLayout root must contain one required
 * Space. The inflate methods build the tree, and bind checks for that child before wrapping both
 * in a holder whose fields never change.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class CardMatchHeadToHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space cardMatchHeadToHeadSectionsSpacing;

  private CardMatchHeadToHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Space cardMatchHeadToHeadSectionsSpacing) {
    this.rootView = rootView;
    this.cardMatchHeadToHeadSectionsSpacing = cardMatchHeadToHeadSectionsSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_match_head_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchHeadToHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, the only failure path reports
      // card_match_head_to_head_sections_spacing. The root is cast to LinearLayout only after the
      // Space has been found.
      id = R.id.card_match_head_to_head_sections_spacing;
      Space cardMatchHeadToHeadSectionsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (cardMatchHeadToHeadSectionsSpacing == null) {
        break missingId;
      }

      return new CardMatchHeadToHeadBinding((LinearLayout) rootView,
          cardMatchHeadToHeadSectionsSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
