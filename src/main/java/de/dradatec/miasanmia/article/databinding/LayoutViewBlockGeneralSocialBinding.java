/*
 * Binds a general social block made of a progress bar, a ViewStub and a title. inflate loads the
 * layout, attaches it to a parent only on request, and hands the root to bind. bind resolves the
 * three children in order and wraps them with the ConstraintLayout root. Because the constructor
 * is private, every instance holds all three views.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockGeneralSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar instagramProgress;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout. This field keeps
   * pointing at the stub, so callers need the View returned by inflate to reach the content.
   */
  @NonNull
  public final ViewStub stubWV;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockGeneralSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar instagramProgress, @NonNull ViewStub stubWV, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.instagramProgress = instagramProgress;
    this.stubWV = stubWV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout params are not applied and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The addView below does the attaching, so
    // bind always gets the layout's root, and addView throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_view_block_general_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    // id follows each lookup, so a missing stubWV breaks out with id equal to R.id.stubWV, and
    // tvTitle is not searched.
    missingId: {
      id = R.id.instagramProgress;
      ProgressBar instagramProgress = ViewBindings.findChildViewById(rootView, id);
      if (instagramProgress == null) {
        break missingId;
      }

      id = R.id.stubWV;
      ViewStub stubWV = ViewBindings.findChildViewById(rootView, id);
      if (stubWV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutViewBlockGeneralSocialBinding((ConstraintLayout) rootView,
          instagramProgress, stubWV, tvTitle);
    }
    // Turns the first missing ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
