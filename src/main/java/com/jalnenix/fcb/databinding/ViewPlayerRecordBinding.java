/*
 * Binds the view_player_record layout, whose root is a single TextView, and exposes that one view
 * both as the root and as playerRecords. inflate builds the tree and hands it to bind, which only
 * checks for null and casts.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ViewPlayerRecordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView playerRecords;

  private ViewPlayerRecordBinding(@NonNull TextView rootView, @NonNull TextView playerRecords) {
    this.rootView = rootView;
    this.playerRecords = playerRecords;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the TextView itself rather than the parent, then adds
    // it to the parent by hand when asked.
    View root = inflater.inflate(R.layout.view_player_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerRecordBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with a message naming the parameter, despite the annotation,
    // instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound text view.
    TextView playerRecords = (TextView) rootView;

    // Both fields refer to the same object. A root that is not a TextView has already thrown
    // ClassCastException at the cast above.
    return new ViewPlayerRecordBinding((TextView) rootView, playerRecords);
  }
}
