/*
 * Wraps an inflated delegate_stats_section_title layout: a FrameLayout root around one
 * LocalizedTextView for a section heading. Both inflate overloads end in bind, which looks the
 * text view up, fails if it is absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class DelegateStatsSectionTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizedTextView itemTeamStatsSectionTitleTextView;

  /**
   * Private, so instances come only from bind, after the single child has been found.
   */
  private DelegateStatsSectionTitleBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizedTextView itemTeamStatsSectionTitleTextView) {
    this.rootView = rootView;
    this.itemTeamStatsSectionTitleTextView = itemTeamStatsSectionTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStatsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStatsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only; the view is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_stats_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStatsSectionTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_team_stats_section_title_text_view;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException rather than returning null.
      LocalizedTextView itemTeamStatsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamStatsSectionTitleTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new DelegateStatsSectionTitleBinding((FrameLayout) rootView,
          itemTeamStatsSectionTitleTextView);
    }
    // With one lookup, id can only be item_team_stats_section_title_text_view when this is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
