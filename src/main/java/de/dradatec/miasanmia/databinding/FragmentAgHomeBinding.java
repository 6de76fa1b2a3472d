/*
 * Holds typed references to the home screen's views: a CoordinatorLayout root, a RecyclerView, a
 * Spinner and three text views, one of them a project-specific localized type. inflate builds the
 * view tree from the layout resource and passes it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. Every lookup must succeed before the holder is built, so callers
 * get either a fully populated object or an exception.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentAgHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Spinner spinnerLang;

  /**
   * findChildViewById is generic and the type is fixed by this assignment, so the layout element
   * with this id must be this custom class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvNoGuideHere;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentAgHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recView,
      @NonNull Spinner spinnerLang, @NonNull LocalizedMiasanmiaTextView tvNoGuideHere,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.spinnerLang = spinnerLang;
    this.tvNoGuideHere = tvNoGuideHere;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when recView and tvTitle
      // are both absent the message names only recView and the later ids are never checked.
      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.spinnerLang;
      Spinner spinnerLang = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLang == null) {
        break missingId;
      }

      id = R.id.tvNoGuideHere;
      LocalizedMiasanmiaTextView tvNoGuideHere = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGuideHere == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAgHomeBinding((CoordinatorLayout) rootView, recView, spinnerLang,
          tvNoGuideHere, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name, so a missing
    // tvTitle gives a message ending in ":id/tvTitle"; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
