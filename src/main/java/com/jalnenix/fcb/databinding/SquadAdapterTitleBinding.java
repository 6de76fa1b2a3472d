/*
 * Binds a layout whose root is itself a TextView, exposing it twice: through getRoot and as
 * adapterHeaderTitleTv. bind looks up no children; it checks for null and casts.
 * SquadAdapterPlayerItemBinding uses it for its position header.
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

public final class SquadAdapterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so text set through either reference changes the same view.
   */
  @NonNull
  public final TextView adapterHeaderTitleTv;

  private SquadAdapterTitleBinding(@NonNull TextView rootView,
      @NonNull TextView adapterHeaderTitleTv) {
    this.rootView = rootView;
    this.adapterHeaderTitleTv = adapterHeaderTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.squad_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadAdapterTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so there is no child lookup; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView adapterHeaderTitleTv = (TextView) rootView;

    return new SquadAdapterTitleBinding((TextView) rootView, adapterHeaderTitleTv);
  }
}
