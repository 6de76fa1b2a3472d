package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class LayoutTrophyWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fcbcameraTrophyWatermark;

  private LayoutTrophyWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fcbcameraTrophyWatermark) {
    this.rootView = rootView;
    this.fcbcameraTrophyWatermark = fcbcameraTrophyWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophyWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trophy_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophyWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fcbcamera_trophy_watermark;
      TextView fcbcameraTrophyWatermark = ViewBindings.findChildViewById(rootView, id);
      if (fcbcameraTrophyWatermark == null) {
        break missingId;
      }

      return new LayoutTrophyWatermarkBinding((ConstraintLayout) rootView, fcbcameraTrophyWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
